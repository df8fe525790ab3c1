/*
 * Gives typed access to the eleven child views of the rv_mine_consult_user_update_date_layout
 * resource. inflate builds the tree and hands its root to bind, which looks up each child by id
 * and throws a NullPointerException naming the first one missing. The private constructor runs
 * only after all eleven lookups succeed. The lookups run in alphabetical order of id names, so the
 * buttons are checked in the order four, one, three, two.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

public final class RvMineConsultUserUpdateDateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and found by its own id. It is not the root itself,
   * which is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout appointUserUpdateLineLayout;

  @NonNull
  public final TextView orgUserUpdateAppointTimeTitleTv;

  @NonNull
  public final TextView orgUserUpdateAppointTimeTv;

  @NonNull
  public final TextView userUpdateAppointTimeTitleTv;

  @NonNull
  public final TextView userUpdateAppointTimeTv;

  @NonNull
  public final TextView userUpdateBtnFourTv;

  @NonNull
  public final TextView userUpdateBtnOneTv;

  @NonNull
  public final TextView userUpdateBtnThreeTv;

  @NonNull
  public final TextView userUpdateBtnTwoTv;

  @NonNull
  public final RoundRelativeLayout userUpdateConsultTypeLayout;

  @NonNull
  public final TextView userUpdateConsultTypeTv;

  /**
   * Private, so only bind creates instances. The parameter order must match the argument order in
   * bind's return; because many parameters share the TextView type, a swap there would compile but
   * wire the wrong views.
   */
  private RvMineConsultUserUpdateDateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appointUserUpdateLineLayout,
      @NonNull TextView orgUserUpdateAppointTimeTitleTv, @NonNull TextView orgUserUpdateAppointTimeTv,
      @NonNull TextView userUpdateAppointTimeTitleTv, @NonNull TextView userUpdateAppointTimeTv,
      @NonNull TextView userUpdateBtnFourTv, @NonNull TextView userUpdateBtnOneTv,
      @NonNull TextView userUpdateBtnThreeTv, @NonNull TextView userUpdateBtnTwoTv,
      @NonNull RoundRelativeLayout userUpdateConsultTypeLayout,
      @NonNull TextView userUpdateConsultTypeTv) {
    this.rootView = rootView;
    this.appointUserUpdateLineLayout = appointUserUpdateLineLayout;
    this.orgUserUpdateAppointTimeTitleTv = orgUserUpdateAppointTimeTitleTv;
    this.orgUserUpdateAppointTimeTv = orgUserUpdateAppointTimeTv;
    this.userUpdateAppointTimeTitleTv = userUpdateAppointTimeTitleTv;
    this.userUpdateAppointTimeTv = userUpdateAppointTimeTv;
    this.userUpdateBtnFourTv = userUpdateBtnFourTv;
    this.userUpdateBtnOneTv = userUpdateBtnOneTv;
    this.userUpdateBtnThreeTv = userUpdateBtnThreeTv;
    this.userUpdateBtnTwoTv = userUpdateBtnTwoTv;
    this.userUpdateConsultTypeLayout = userUpdateConsultTypeLayout;
    this.userUpdateConsultTypeTv = userUpdateConsultTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineConsultUserUpdateDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineConsultUserUpdateDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attachment, if requested, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_mine_consult_user_update_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineConsultUserUpdateDateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id still set, so the code after it knows
    // which lookup failed. The return inside is the only way to skip that code.
    missingId: {
      id = R.id.appoint_user_update_line_layout;
      ConstraintLayout appointUserUpdateLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointUserUpdateLineLayout == null) {
        break missingId;
      }

      id = R.id.org_user_update_appoint_time_title_tv;
      TextView orgUserUpdateAppointTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orgUserUpdateAppointTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.org_user_update_appoint_time_tv;
      TextView orgUserUpdateAppointTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orgUserUpdateAppointTimeTv == null) {
        break missingId;
      }

      id = R.id.user_update_appoint_time_title_tv;
      TextView userUpdateAppointTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateAppointTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.user_update_appoint_time_tv;
      TextView userUpdateAppointTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateAppointTimeTv == null) {
        break missingId;
      }

      // Checked before user_update_btn_one_tv, so if both buttons are absent the exception names
      // user_update_btn_four_tv.
      id = R.id.user_update_btn_four_tv;
      TextView userUpdateBtnFourTv = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateBtnFourTv == null) {
        break missingId;
      }

      id = R.id.user_update_btn_one_tv;
      TextView userUpdateBtnOneTv = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateBtnOneTv == null) {
        break missingId;
      }

      id = R.id.user_update_btn_three_tv;
      TextView userUpdateBtnThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateBtnThreeTv == null) {
        break missingId;
      }

      id = R.id.user_update_btn_two_tv;
      TextView userUpdateBtnTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateBtnTwoTv == null) {
        break missingId;
      }

      id = R.id.user_update_consult_type_layout;
      // A view with this id of another type fails the assignment with ClassCastException rather
      // than being reported as missing.
      RoundRelativeLayout userUpdateConsultTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateConsultTypeLayout == null) {
        break missingId;
      }

      id = R.id.user_update_consult_type_tv;
      TextView userUpdateConsultTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateConsultTypeTv == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new RvMineConsultUserUpdateDateLayoutBinding((ConstraintLayout) rootView,
          appointUserUpdateLineLayout, orgUserUpdateAppointTimeTitleTv, orgUserUpdateAppointTimeTv,
          userUpdateAppointTimeTitleTv, userUpdateAppointTimeTv, userUpdateBtnFourTv,
          userUpdateBtnOneTv, userUpdateBtnThreeTv, userUpdateBtnTwoTv, userUpdateConsultTypeLayout,
          userUpdateConsultTypeTv);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
