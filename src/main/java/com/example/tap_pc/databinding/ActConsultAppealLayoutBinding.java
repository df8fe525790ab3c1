/*
 * Binds the act_consult_appeal layout, whose ConstraintLayout root holds a toolbar, a round avatar
 * image, a RecyclerView, an EditText, a nested ConstraintLayout and five text views. Instances are
 * created only by bind, called directly or through inflate. bind resolves the ten children by id
 * and stops at the first missing one, throwing with its resource name, so a built binding never
 * has a null field.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActConsultAppealLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consultDateTv;

  @NonNull
  public final TextView consultTypeTv;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView edNumberTv;

  /**
   * A nested ConstraintLayout, separate from the root, found by id like any other child.
   */
  @NonNull
  public final ConstraintLayout editInfoLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final RoundImageview userAvatarImg;

  @NonNull
  public final TextView userInfoTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Arguments arrive in the order bind resolved them; the constructor only stores them.
   */
  private ActConsultAppealLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consultDateTv, @NonNull TextView consultTypeTv, @NonNull EditText edContent,
      @NonNull TextView edNumberTv, @NonNull ConstraintLayout editInfoLayout,
      @NonNull RecyclerView rvList, @NonNull ToolbarView toolbar,
      @NonNull RoundImageview userAvatarImg, @NonNull TextView userInfoTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.consultDateTv = consultDateTv;
    this.consultTypeTv = consultTypeTv;
    this.edContent = edContent;
    this.edNumberTv = edNumberTv;
    this.editInfoLayout = editInfoLayout;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.userAvatarImg = userAvatarImg;
    this.userInfoTv = userInfoTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConsultAppealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConsultAppealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; when attaching is requested it happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_consult_appeal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConsultAppealLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical id order. id is updated before each search, so a break carries
    // the failing id out of the block.
    missingId: {
      id = R.id.consult_date_tv;
      TextView consultDateTv = ViewBindings.findChildViewById(rootView, id);
      if (consultDateTv == null) {
        break missingId;
      }

      id = R.id.consult_type_tv;
      TextView consultTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (consultTypeTv == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_number_tv;
      TextView edNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (edNumberTv == null) {
        break missingId;
      }

      id = R.id.edit_info_layout;
      // Typed as ConstraintLayout, so a view with this id of another class throws
      // ClassCastException on assignment.
      ConstraintLayout editInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (editInfoLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      RoundImageview userAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_info_tv;
      TextView userInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // All ten views were found; the root cast fails with ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ActConsultAppealLayoutBinding((ConstraintLayout) rootView, consultDateTv,
          consultTypeTv, edContent, edNumberTv, editInfoLayout, rvList, toolbar, userAvatarImg,
          userInfoTv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without user_name_tv, the message reads Missing required view with ID:
    // com.example.tap_pc:id/user_name_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
