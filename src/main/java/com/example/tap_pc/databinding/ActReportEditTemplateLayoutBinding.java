/*
 * Binds act_report_edit_template_layout to typed fields for its ConstraintLayout root, a
 * RecyclerView and a ToolbarView. inflate creates the tree and delegates to bind, which checks
 * record_rv before toolbar and throws for the first one it cannot find.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActReportEditTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final ToolbarView toolbar;

  private ActReportEditTemplateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recordRv, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.recordRv = recordRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReportEditTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportEditTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, when given, only supplies layout parameters; it is attached separately
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.act_report_edit_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportEditTemplateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // record_rv is looked up first, so a tree missing both views is reported as missing
      // record_rv.
      id = R.id.record_rv;
      RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
      if (recordRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null; the root must itself be a
      // ConstraintLayout, or the cast throws.
      return new ActReportEditTemplateLayoutBinding((ConstraintLayout) rootView, recordRv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
