/*
 * Gives typed access to a consult cancel dialog layout. The layout has a ConstraintLayout root and
 * eight required children: five TextViews, a LinearLayout, an EditText and a nested
 * ConstraintLayout. Both inflate methods inflate the layout and hand the root to bind. bind
 * searches for the eight children one by one in field order and throws a NullPointerException
 * naming the first one absent. When all are present, it builds one binding whose final fields keep
 * those views together with the root.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class DialogConsultCancelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView cancelNameTv;

  @NonNull
  public final LinearLayout cancelStatusLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText edReason;

  /**
   * A ConstraintLayout looked up under the root, so unlike the root-as-field case in other
   * bindings it is a distinct view that must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout edReasonLayout;

  @NonNull
  public final TextView reasonTitleTv;

  @NonNull
  public final TextView sureTv;

  private DialogConsultCancelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnKnow, @NonNull TextView cancelNameTv,
      @NonNull LinearLayout cancelStatusLayout, @NonNull TextView cancelTv,
      @NonNull EditText edReason, @NonNull ConstraintLayout edReasonLayout,
      @NonNull TextView reasonTitleTv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.cancelNameTv = cancelNameTv;
    this.cancelStatusLayout = cancelStatusLayout;
    this.cancelTv = cancelTv;
    this.edReason = edReason;
    this.edReasonLayout = edReasonLayout;
    this.reasonTitleTv = reasonTitleTv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attachToRoot is false; the root is then added by hand
    // only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_consult_cancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultCancelLayoutBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.cancel_name_tv;
      TextView cancelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelNameTv == null) {
        break missingId;
      }

      id = R.id.cancel_status_layout;
      LinearLayout cancelStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelStatusLayout == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // The generic lookup is cast to EditText on assignment, so if this id holds another view
      // class in the layout, a ClassCastException is thrown instead of the missing-view error.
      id = R.id.ed_reason;
      EditText edReason = ViewBindings.findChildViewById(rootView, id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.ed_reason_layout;
      ConstraintLayout edReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (edReasonLayout == null) {
        break missingId;
      }

      id = R.id.reason_title_tv;
      TextView reasonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitleTv == null) {
        break missingId;
      }

      // Checked last, so a layout without any of these views reports btn_know, the first id tried,
      // not sure_tv.
      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // All eight lookups succeeded; the constructor order here must match the parameter list,
      // since several arguments share the TextView type and a swap would still compile.
      return new DialogConsultCancelLayoutBinding((ConstraintLayout) rootView, btnKnow, cancelNameTv,
          cancelStatusLayout, cancelTv, edReason, edReasonLayout, reasonTitleTv, sureTv);
    }
    // The id still holds the value set just before the failing lookup, and getResourceName turns
    // it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
