/*
 * Binds the rv_report_layout view tree: a ConstraintLayout holding user avatar, name and age/type
 * texts, consult time and type views, a lock time text and a report progress bar with its text.
 * The inflate overloads create the tree and pass it to bind. bind resolves all nine children in a
 * fixed order and throws on the first one missing. The resulting binding exposes them as final
 * public fields, and getRoot returns the root for use as the item view.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

public final class RvReportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consultTimeTv;

  @NonNull
  public final RoundRelativeLayout consultTypeLayout;

  @NonNull
  public final TextView consultTypeTv;

  @NonNull
  public final TextView lockTimeTv;

  @NonNull
  public final ProgressBar reportProgressBar;

  @NonNull
  public final TextView reportProgressTv;

  @NonNull
  public final TextView userAgeAndUsertypeTv;

  @NonNull
  public final RoundImageview userAvatarImg;

  @NonNull
  public final TextView userNameTv;

  /**
   * The private constructor only stores references, and the one path to it is bind, which has
   * already null-checked every child.
   */
  private RvReportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consultTimeTv, @NonNull RoundRelativeLayout consultTypeLayout,
      @NonNull TextView consultTypeTv, @NonNull TextView lockTimeTv,
      @NonNull ProgressBar reportProgressBar, @NonNull TextView reportProgressTv,
      @NonNull TextView userAgeAndUsertypeTv, @NonNull RoundImageview userAvatarImg,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.consultTimeTv = consultTimeTv;
    this.consultTypeLayout = consultTypeLayout;
    this.consultTypeTv = consultTypeTv;
    this.lockTimeTv = lockTimeTv;
    this.reportProgressBar = reportProgressBar;
    this.reportProgressTv = reportProgressTv;
    this.userAgeAndUsertypeTv = userAgeAndUsertypeTv;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater while still giving it parent lets parent shape the root's
    // layout params. addView below is the only place the root joins parent, and it runs only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvReportLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break-out-of-label form lets all nine checks share one error path. Because id is set
    // before each lookup, a break leaves it on the first missing ID. For example, if
    // user_avatar_img and user_name_tv were both absent, the eighth check breaks first and the
    // message names user_avatar_img.
    missingId: {
      id = R.id.consult_time_tv;
      TextView consultTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (consultTimeTv == null) {
        break missingId;
      }

      id = R.id.consult_type_layout;
      RoundRelativeLayout consultTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultTypeLayout == null) {
        break missingId;
      }

      id = R.id.consult_type_tv;
      TextView consultTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (consultTypeTv == null) {
        break missingId;
      }

      id = R.id.lock_time_tv;
      TextView lockTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lockTimeTv == null) {
        break missingId;
      }

      id = R.id.report_progressBar;
      ProgressBar reportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reportProgressBar == null) {
        break missingId;
      }

      id = R.id.report_progress_tv;
      TextView reportProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (reportProgressTv == null) {
        break missingId;
      }

      id = R.id.user_age_and_usertype_tv;
      TextView userAgeAndUsertypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgeAndUsertypeTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      RoundImageview userAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all nine lookups.
      return new RvReportLayoutBinding((ConstraintLayout) rootView, consultTimeTv,
          consultTypeLayout, consultTypeTv, lockTimeTv, reportProgressBar, reportProgressTv,
          userAgeAndUsertypeTv, userAvatarImg, userNameTv);
    }
    // getResourceName gives the full package:type/entry form of id for the exception text, and
    // throws Resources.NotFoundException if id is unknown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
