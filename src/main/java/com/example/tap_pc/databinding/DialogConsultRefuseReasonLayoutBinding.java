/*
 * Inflates dialog_consult_refuse_reason_layout and binds its ConstraintLayout root and five
 * descendants: three TextViews, an EditText and a second ConstraintLayout. inflate builds the view
 * tree and passes its root to bind. bind resolves each child by id and calls the private
 * constructor only when all five are found; otherwise it throws before any instance exists. The
 * fields are final and set once, so a binding keeps pointing at the views of the tree it was built
 * from.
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

public final class DialogConsultRefuseReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText edReason;

  /**
   * A nested ConstraintLayout found by id, separate from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout edReasonLayout;

  @NonNull
  public final TextView reasonTitleTv;

  @NonNull
  public final TextView sureTv;

  private DialogConsultRefuseReasonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull EditText edReason,
      @NonNull ConstraintLayout edReasonLayout, @NonNull TextView reasonTitleTv,
      @NonNull TextView sureTv) {
    this.rootView = rootView;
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
  public static DialogConsultRefuseReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller must
    // supply them when it places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultRefuseReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consult_refuse_reason_layout, parent, false);
    // Attaching is done here, after inflation, so the parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultRefuseReasonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported by resource name.
    int id;
    // Each break leaves id set to the lookup that failed, which is all the code after the block
    // needs to build its message.
    missingId: {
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

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast assumes the layout's
      // root is a ConstraintLayout.
      return new DialogConsultRefuseReasonLayoutBinding((ConstraintLayout) rootView, cancelTv,
          edReason, edReasonLayout, reasonTitleTv, sureTv);
    }
    // Example: with cancel_tv and sure_tv both missing, cancel_tv is checked first, so only its
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
