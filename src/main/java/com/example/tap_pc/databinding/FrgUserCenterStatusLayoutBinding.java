/*
 * Binds the frg_user_center_status_layout tree, whose root is a NestedScrollView, to fourteen
 * typed fields. inflate builds the tree without attaching it, optionally adds it to a parent, then
 * calls bind; bind resolves each child id in turn, stops and throws at the first one absent, and
 * only then calls the private constructor. Four fields are StackLabelView and one is
 * RoundImageview, so a view of another class under one of those ids makes its assignment in bind
 * fail with ClassCastException.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.StackLabelView;

public final class FrgUserCenterStatusLayoutBinding implements ViewBinding {
  /**
   * The scroll container itself; getRoot exposes it with its own type so callers can use its
   * scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bannerWarnVideoImg;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView studentAgeTypeTv;

  @NonNull
  public final TextView studentNameTv;

  @NonNull
  public final TextView studentSchoolTv;

  @NonNull
  public final TextView studentWarnContentTv;

  @NonNull
  public final ConstraintLayout studentWarnInfoLayout;

  @NonNull
  public final TextView studentWarnTitleTv;

  @NonNull
  public final StackLabelView syplLableView;

  @NonNull
  public final RoundImageview userAvatarImg;

  @NonNull
  public final StackLabelView xlzkLableView;

  @NonNull
  public final StackLabelView zjqkLableView;

  @NonNull
  public final TextView zxqkEditLookTv;

  @NonNull
  public final StackLabelView zxqkLableView;

  /**
   * Private, so bind is the only way in and every argument has already been checked against null.
   */
  private FrgUserCenterStatusLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bannerWarnVideoImg, @NonNull LinearLayout nameLayout,
      @NonNull TextView studentAgeTypeTv, @NonNull TextView studentNameTv,
      @NonNull TextView studentSchoolTv, @NonNull TextView studentWarnContentTv,
      @NonNull ConstraintLayout studentWarnInfoLayout, @NonNull TextView studentWarnTitleTv,
      @NonNull StackLabelView syplLableView, @NonNull RoundImageview userAvatarImg,
      @NonNull StackLabelView xlzkLableView, @NonNull StackLabelView zjqkLableView,
      @NonNull TextView zxqkEditLookTv, @NonNull StackLabelView zxqkLableView) {
    this.rootView = rootView;
    this.bannerWarnVideoImg = bannerWarnVideoImg;
    this.nameLayout = nameLayout;
    this.studentAgeTypeTv = studentAgeTypeTv;
    this.studentNameTv = studentNameTv;
    this.studentSchoolTv = studentSchoolTv;
    this.studentWarnContentTv = studentWarnContentTv;
    this.studentWarnInfoLayout = studentWarnInfoLayout;
    this.studentWarnTitleTv = studentWarnTitleTv;
    this.syplLableView = syplLableView;
    this.userAvatarImg = userAvatarImg;
    this.xlzkLableView = xlzkLableView;
    this.zjqkLableView = zjqkLableView;
    this.zxqkEditLookTv = zxqkEditLookTv;
    this.zxqkLableView = zxqkLableView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent means the root gets no LayoutParams from a container, and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static FrgUserCenterStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUserCenterStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, which bind then casts; the
    // optional attach happens separately below.
    View root = inflater.inflate(R.layout.frg_user_center_status_layout, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgUserCenterStatusLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in alphabetical order of the id names, not necessarily their order in the
    // layout, so the id reported is the first missing one in this sequence.
    missingId: {
      id = R.id.banner_warn_video_img;
      ImageView bannerWarnVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerWarnVideoImg == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.student_age_type_tv;
      TextView studentAgeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (studentAgeTypeTv == null) {
        break missingId;
      }

      id = R.id.student_name_tv;
      TextView studentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (studentNameTv == null) {
        break missingId;
      }

      id = R.id.student_school_tv;
      TextView studentSchoolTv = ViewBindings.findChildViewById(rootView, id);
      if (studentSchoolTv == null) {
        break missingId;
      }

      id = R.id.student_warn_content_tv;
      TextView studentWarnContentTv = ViewBindings.findChildViewById(rootView, id);
      if (studentWarnContentTv == null) {
        break missingId;
      }

      id = R.id.student_warn_info_layout;
      ConstraintLayout studentWarnInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentWarnInfoLayout == null) {
        break missingId;
      }

      id = R.id.student_warn_title_tv;
      TextView studentWarnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (studentWarnTitleTv == null) {
        break missingId;
      }

      id = R.id.sypl_lable_view;
      StackLabelView syplLableView = ViewBindings.findChildViewById(rootView, id);
      if (syplLableView == null) {
        break missingId;
      }

      // user_avatar_img is also looked up in the mine layout binding; because the search starts at
      // rootView, only the view in this tree is found.
      id = R.id.user_avatar_img;
      RoundImageview userAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.xlzk_lable_view;
      StackLabelView xlzkLableView = ViewBindings.findChildViewById(rootView, id);
      if (xlzkLableView == null) {
        break missingId;
      }

      id = R.id.zjqk_lable_view;
      StackLabelView zjqkLableView = ViewBindings.findChildViewById(rootView, id);
      if (zjqkLableView == null) {
        break missingId;
      }

      id = R.id.zxqk_edit_look_tv;
      TextView zxqkEditLookTv = ViewBindings.findChildViewById(rootView, id);
      if (zxqkEditLookTv == null) {
        break missingId;
      }

      id = R.id.zxqk_lable_view;
      StackLabelView zxqkLableView = ViewBindings.findChildViewById(rootView, id);
      if (zxqkLableView == null) {
        break missingId;
      }

      // The NestedScrollView cast fails with ClassCastException if bind was given a root of
      // another type, even after every child was found.
      return new FrgUserCenterStatusLayoutBinding((NestedScrollView) rootView, bannerWarnVideoImg,
          nameLayout, studentAgeTypeTv, studentNameTv, studentSchoolTv, studentWarnContentTv,
          studentWarnInfoLayout, studentWarnTitleTv, syplLableView, userAvatarImg, xlzkLableView,
          zjqkLableView, zxqkEditLookTv, zxqkLableView);
    }
    // Example: if only zjqk_lable_view is missing, the eleven lookups before it pass, the break
    // leaves id at R.id.zjqk_lable_view and the message ends with
    // com.example.tap_pc:id/zjqk_lable_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
