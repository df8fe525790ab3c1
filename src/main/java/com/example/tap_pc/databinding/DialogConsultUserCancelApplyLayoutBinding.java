/*
 * Inflates dialog_consult_user_cancel_apply_layout and binds its ConstraintLayout root and eleven
 * descendants: eight TextViews, one EditText and two nested ConstraintLayouts. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up the eleven children one
 * after another by id and creates the binding only when every lookup succeeds; the first miss ends
 * the search and throws. All fields are final, so a binding refers to one tree for its whole life
 * and never swaps or clears a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class DialogConsultUserCancelApplyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the only field that is not a descendant found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeTv;

  /**
   * One of two nested ConstraintLayouts bound here, alongside cancelApplyLayout and
   * edReasonLayout; none of them is the root.
   */
  @NonNull
  public final ConstraintLayout applyContentLayout;

  @NonNull
  public final TextView applyContentTv;

  @NonNull
  public final ConstraintLayout cancelApplyLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText edReason;

  @NonNull
  public final ConstraintLayout edReasonLayout;

  @NonNull
  public final TextView reasonTitleTv;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final TextView sureTv;

  /**
   * Declared and looked up as a TextView, so the view at user_tel_img must be a TextView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextView userTelImg;

  /**
   * Takes the root and all eleven children in the same order bind resolves them; private so only
   * bind calls it.
   */
  private DialogConsultUserCancelApplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeTv, @NonNull ConstraintLayout applyContentLayout,
      @NonNull TextView applyContentTv, @NonNull ConstraintLayout cancelApplyLayout,
      @NonNull TextView cancelTv, @NonNull EditText edReason,
      @NonNull ConstraintLayout edReasonLayout, @NonNull TextView reasonTitleTv,
      @NonNull TextView refuseTv, @NonNull TextView sureTv, @NonNull TextView userTelImg) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.applyContentLayout = applyContentLayout;
    this.applyContentTv = applyContentTv;
    this.cancelApplyLayout = cancelApplyLayout;
    this.cancelTv = cancelTv;
    this.edReason = edReason;
    this.edReasonLayout = edReasonLayout;
    this.reasonTitleTv = reasonTitleTv;
    this.refuseTv = refuseTv;
    this.sureTv = sureTv;
    this.userTelImg = userTelImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultUserCancelApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultUserCancelApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without adding the root,
    // which is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_consult_user_cancel_apply_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a true attachToParent with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultUserCancelApplyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported by resource name.
    int id;
    // With eleven lookups, the order matters: each break leaves id at the failing lookup, and any
    // children after it are never searched.
    missingId: {
      id = R.id.agree_tv;
      // The generic return of findChildViewById is cast to TextView at this assignment, so a view
      // of another class at this id throws ClassCastException instead of taking the missing-id
      // path.
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.apply_content_layout;
      ConstraintLayout applyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyContentLayout == null) {
        break missingId;
      }

      id = R.id.apply_content_tv;
      TextView applyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (applyContentTv == null) {
        break missingId;
      }

      id = R.id.cancel_apply_layout;
      ConstraintLayout cancelApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelApplyLayout == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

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

      id = R.id.refuse_tv;
      TextView refuseTv = ViewBindings.findChildViewById(rootView, id);
      if (refuseTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.user_tel_img;
      TextView userTelImg = ViewBindings.findChildViewById(rootView, id);
      if (userTelImg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new DialogConsultUserCancelApplyLayoutBinding((ConstraintLayout) rootView, agreeTv,
          applyContentLayout, applyContentTv, cancelApplyLayout, cancelTv, edReason, edReasonLayout,
          reasonTitleTv, refuseTv, sureTv, userTelImg);
    }
    // Example: if both cancel_tv and sure_tv are absent, cancel_tv is checked first, so id holds
    // R.id.cancel_tv and the message ends in a name of the form package:id/cancel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
