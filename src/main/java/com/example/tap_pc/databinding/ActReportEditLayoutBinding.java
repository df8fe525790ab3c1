/*
 * Ties the act_report_edit_layout resource to typed references: inflate builds the view tree from
 * that layout and hands its root to bind, which looks up nine child views by id in a fixed order
 * and passes them, with the root, to the private constructor. bind can also be called on its own
 * for a tree inflated elsewhere, provided its root is a ConstraintLayout and every required id is
 * present. A failed lookup ends with a NullPointerException naming the first id not found, so a
 * caller never receives a binding with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;

public final class ActReportEditLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consultRecordTv;

  @NonNull
  public final LinearLayout reportContent;

  @NonNull
  public final TextView tapDataTv;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView userAgeTv;

  @NonNull
  public final RoundImageview userAvatarImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userSchoolInfoTv;

  @NonNull
  public final ImageView userTelImg;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ActReportEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consultRecordTv, @NonNull LinearLayout reportContent,
      @NonNull TextView tapDataTv, @NonNull ImageView toolBarBack, @NonNull TextView userAgeTv,
      @NonNull RoundImageview userAvatarImg, @NonNull TextView userNameTv,
      @NonNull TextView userSchoolInfoTv, @NonNull ImageView userTelImg) {
    this.rootView = rootView;
    this.consultRecordTv = consultRecordTv;
    this.reportContent = reportContent;
    this.tapDataTv = tapDataTv;
    this.toolBarBack = toolBarBack;
    this.userAgeTv = userAgeTv;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
    this.userSchoolInfoTv = userSchoolInfoTv;
    this.userTelImg = userTelImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and with no layout parameters built
   * from a container; the caller has to place it.
   */
  @NonNull
  public static ActReportEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. Attaching, when asked for, is done by
    // hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_report_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.consult_record_tv;
      TextView consultRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (consultRecordTv == null) {
        break missingId;
      }

      id = R.id.report_content;
      LinearLayout reportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportContent == null) {
        break missingId;
      }

      id = R.id.tap_data_tv;
      TextView tapDataTv = ViewBindings.findChildViewById(rootView, id);
      if (tapDataTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.user_age_tv;
      TextView userAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgeTv == null) {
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

      id = R.id.user_school_info_tv;
      TextView userSchoolInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (userSchoolInfoTv == null) {
        break missingId;
      }

      id = R.id.user_tel_img;
      ImageView userTelImg = ViewBindings.findChildViewById(rootView, id);
      if (userTelImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a tree with a different root
      // type would throw ClassCastException here, even after all nine lookups succeed.
      return new ActReportEditLayoutBinding((ConstraintLayout) rootView, consultRecordTv,
          reportContent, tapDataTv, toolBarBack, userAgeTv, userAvatarImg, userNameTv,
          userSchoolInfoTv, userTelImg);
    }
    // getResourceName gives the full package:type/entry form, so a tree lacking only
    // report_content yields "Missing required view with ID: com.example.tap_pc:id/report_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
