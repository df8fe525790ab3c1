/*
 * Gives typed access to the five child views of the rv_mine_consult_user_layout resource: inflate
 * builds the tree and bind fills the fields. bind looks the children up by id in the order num_tv,
 * tel_img, user_age_type_tv, user_avatar_img, user_name_tv. It throws a NullPointerException
 * naming the first one missing, so an instance exists only when all five were found.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;

public final class RvMineConsultUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView telImg;

  @NonNull
  public final TextView userAgeTypeTv;

  @NonNull
  public final RoundImageview userAvatarImg;

  @NonNull
  public final TextView userNameTv;

  private RvMineConsultUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView numTv, @NonNull ImageView telImg, @NonNull TextView userAgeTypeTv,
      @NonNull RoundImageview userAvatarImg, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.telImg = telImg;
    this.userAgeTypeTv = userAgeTypeTv;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineConsultUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineConsultUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_mine_consult_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineConsultUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.tel_img;
      ImageView telImg = ViewBindings.findChildViewById(rootView, id);
      if (telImg == null) {
        break missingId;
      }

      id = R.id.user_age_type_tv;
      TextView userAgeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgeTypeTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      // The lookup is generic over the target type, so the view with this id must be a
      // RoundImageview; a view of another type here fails with ClassCastException at the
      // assignment rather than being reported missing.
      RoundImageview userAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; none of the lookups above check
      // the root's type.
      return new RvMineConsultUserLayoutBinding((ConstraintLayout) rootView, numTv, telImg,
          userAgeTypeTv, userAvatarImg, userNameTv);
    }
    // Reached only through a break, with id naming the first lookup that returned null. For
    // example, if only user_name_tv is absent, four lookups succeed and the message names
    // user_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
