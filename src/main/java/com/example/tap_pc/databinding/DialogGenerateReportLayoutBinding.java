/*
 * Holds typed references to the views of the dialog_generate_report_layout resource, whose root is
 * a NestedScrollView. Both inflate overloads build the view tree and hand it to bind, and bind can
 * also be called on a tree built elsewhere. bind fetches eight child ids in a fixed order and
 * builds the holder only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first absent id. The fields are final, so the holder keeps the views found at bind
 * time.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;

public final class DialogGenerateReportLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final ImageView generateReportImg;

  @NonNull
  public final ConstraintLayout generateReportLayout;

  @NonNull
  public final TextView monthGenerateReportTv;

  @NonNull
  public final RoundImageview userAvatarImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRanknameTv;

  private DialogGenerateReportLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnSave, @NonNull ImageView cancelImg,
      @NonNull ImageView generateReportImg, @NonNull ConstraintLayout generateReportLayout,
      @NonNull TextView monthGenerateReportTv, @NonNull RoundImageview userAvatarImg,
      @NonNull TextView userNameTv, @NonNull TextView userRanknameTv) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cancelImg = cancelImg;
    this.generateReportImg = generateReportImg;
    this.generateReportLayout = generateReportLayout;
    this.monthGenerateReportTv = monthGenerateReportTv;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
    this.userRanknameTv = userRanknameTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenerateReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerateReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the call returns the
    // layout root rather than the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_generate_report_layout, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerateReportLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried;
    // reaching the return inside means all eight were found.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById is generic, so this assignment casts the result; a view of another class
      // under this id throws ClassCastException instead of counting as missing.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.generate_report_img;
      ImageView generateReportImg = ViewBindings.findChildViewById(rootView, id);
      if (generateReportImg == null) {
        break missingId;
      }

      id = R.id.generate_report_layout;
      ConstraintLayout generateReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (generateReportLayout == null) {
        break missingId;
      }

      id = R.id.month_generate_report_tv;
      TextView monthGenerateReportTv = ViewBindings.findChildViewById(rootView, id);
      if (monthGenerateReportTv == null) {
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

      id = R.id.user_rankname_tv;
      TextView userRanknameTv = ViewBindings.findChildViewById(rootView, id);
      if (userRanknameTv == null) {
        break missingId;
      }

      return new DialogGenerateReportLayoutBinding((NestedScrollView) rootView, btnSave, cancelImg,
          generateReportImg, generateReportLayout, monthGenerateReportTv, userAvatarImg, userNameTv,
          userRanknameTv);
    }
    // Reached only by a break. Lookups run in field order, so if both cancel_img and user_name_tv
    // are absent the message names cancel_img, given in its package:id/cancel_img resource-name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
