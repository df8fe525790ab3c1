/*
 * Binds view_report_feedback_layout to typed fields: its ConstraintLayout root, three TextViews
 * and a nested ConstraintLayout. The inflate overloads build the tree and pass its root to bind.
 * bind finds the four children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ViewReportFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consultFeedbackEditTv;

  @NonNull
  public final TextView consultFeedbackShowHideTv;

  @NonNull
  public final TextView consultFeedbackTv;

  /**
   * Uses the id empty_layout, which the case record binding also uses. The lookup here searches
   * only under this binding's root, so it returns the view inside this layout.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  private ViewReportFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consultFeedbackEditTv, @NonNull TextView consultFeedbackShowHideTv,
      @NonNull TextView consultFeedbackTv, @NonNull ConstraintLayout emptyLayout) {
    this.rootView = rootView;
    this.consultFeedbackEditTv = consultFeedbackEditTv;
    this.consultFeedbackShowHideTv = consultFeedbackShowHideTv;
    this.consultFeedbackTv = consultFeedbackTv;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but left unattached, so that bind gets this
    // layout's root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_report_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if consult_feedback_show_hide_tv is absent, only the first lookup succeeds, id ends
    // as R.id.consult_feedback_show_hide_tv and the last two views are never searched.
    missingId: {
      id = R.id.consult_feedback_edit_tv;
      TextView consultFeedbackEditTv = ViewBindings.findChildViewById(rootView, id);
      if (consultFeedbackEditTv == null) {
        break missingId;
      }

      id = R.id.consult_feedback_show_hide_tv;
      TextView consultFeedbackShowHideTv = ViewBindings.findChildViewById(rootView, id);
      if (consultFeedbackShowHideTv == null) {
        break missingId;
      }

      id = R.id.consult_feedback_tv;
      TextView consultFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (consultFeedbackTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Runs only once all four views are found. The cast requires the layout's root element to be
      // a ConstraintLayout.
      return new ViewReportFeedbackLayoutBinding((ConstraintLayout) rootView,
          consultFeedbackEditTv, consultFeedbackShowHideTv, consultFeedbackTv, emptyLayout);
    }
    // The resource name is looked up only after a failure, and it is used so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
