/*
 * Binds the main screen's view tree to typed fields. inflate parses act_main_layout and passes the
 * root to bind, which looks up thirteen child views by id and hands them to the private
 * constructor. bind throws on the first missing view, so a built instance has no null fields. All
 * fields are final, so the references stay fixed for the life of the instance.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class ActMainLayoutBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consultLayout;

  @NonNull
  public final TextView consultNumTv;

  @NonNull
  public final TextView consultTv;

  @NonNull
  public final ConstraintLayout mailLayout;

  @NonNull
  public final TextView mailNumTv;

  @NonNull
  public final TextView mailTv;

  /**
   * The field is named mainLayout, but bind finds it under the id main_Layout with a capital L.
   * Renaming that id in the layout resource requires the same change to the lookup.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ConstraintLayout mineLayout;

  @NonNull
  public final TextView mineNumTv;

  @NonNull
  public final TextView mineTv;

  @NonNull
  public final ConstraintLayout reportLayout;

  @NonNull
  public final TextView reportNumTv;

  @NonNull
  public final TextView reportTv;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consultLayout, @NonNull TextView consultNumTv,
      @NonNull TextView consultTv, @NonNull ConstraintLayout mailLayout,
      @NonNull TextView mailNumTv, @NonNull TextView mailTv, @NonNull FrameLayout mainLayout,
      @NonNull ConstraintLayout mineLayout, @NonNull TextView mineNumTv, @NonNull TextView mineTv,
      @NonNull ConstraintLayout reportLayout, @NonNull TextView reportNumTv,
      @NonNull TextView reportTv) {
    this.rootView = rootView;
    this.consultLayout = consultLayout;
    this.consultNumTv = consultNumTv;
    this.consultTv = consultTv;
    this.mailLayout = mailLayout;
    this.mailNumTv = mailNumTv;
    this.mailTv = mailTv;
    this.mainLayout = mainLayout;
    this.mineLayout = mineLayout;
    this.mineNumTv = mineNumTv;
    this.mineTv = mineTv;
    this.reportLayout = reportLayout;
    this.reportNumTv = reportNumTv;
    this.reportTv = reportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the result is the layout's own root and not parent. addView
    // below attaches it only on request, and only when parent is non-null.
    View root = inflater.inflate(R.layout.act_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The thirteen lookups run in a fixed order. Only the first missing id is reported, even if
    // more than one is absent.
    missingId: {
      id = R.id.consult_layout;
      ConstraintLayout consultLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultLayout == null) {
        break missingId;
      }

      id = R.id.consult_num_tv;
      TextView consultNumTv = ViewBindings.findChildViewById(rootView, id);
      if (consultNumTv == null) {
        break missingId;
      }

      id = R.id.consult_tv;
      TextView consultTv = ViewBindings.findChildViewById(rootView, id);
      if (consultTv == null) {
        break missingId;
      }

      id = R.id.mail_layout;
      ConstraintLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      id = R.id.mail_num_tv;
      TextView mailNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mailNumTv == null) {
        break missingId;
      }

      id = R.id.mail_tv;
      TextView mailTv = ViewBindings.findChildViewById(rootView, id);
      if (mailTv == null) {
        break missingId;
      }

      // This looks up main_Layout, the one id in this method spelled with a capital L.
      id = R.id.main_Layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mine_layout;
      ConstraintLayout mineLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout == null) {
        break missingId;
      }

      id = R.id.mine_num_tv;
      TextView mineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mineNumTv == null) {
        break missingId;
      }

      id = R.id.mine_tv;
      TextView mineTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTv == null) {
        break missingId;
      }

      id = R.id.report_layout;
      ConstraintLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.report_num_tv;
      TextView reportNumTv = ViewBindings.findChildViewById(rootView, id);
      if (reportNumTv == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast fails with a ClassCastException
      // if the root is not a LinearLayout.
      return new ActMainLayoutBinding((LinearLayout) rootView, consultLayout, consultNumTv,
          consultTv, mailLayout, mailNumTv, mailTv, mainLayout, mineLayout, mineNumTv, mineTv,
          reportLayout, reportNumTv, reportTv);
    }
    // For example, if mail_num_tv is the only absent view, the lookups for consult_layout,
    // consult_num_tv, consult_tv and mail_layout succeed, and id is left as R.id.mail_num_tv. Its
    // resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
