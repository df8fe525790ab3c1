/*
 * Binds view_report_case_record_layout to typed fields: its ConstraintLayout root, three TextViews
 * and a nested ConstraintLayout. The inflate overloads build the tree and pass its root to bind.
 * bind finds the four children in order, then either builds the binding or throws a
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

public final class ViewReportCaseRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caseRecordEditTv;

  @NonNull
  public final TextView caseRecordShowHideTv;

  @NonNull
  public final TextView caseRecordTv;

  /**
   * Uses the id empty_layout, which the feedback binding also uses. Each binding searches only
   * under its own root, so the two layouts can sit in one screen without either binding picking up
   * the other's view.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  private ViewReportCaseRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caseRecordEditTv, @NonNull TextView caseRecordShowHideTv,
      @NonNull TextView caseRecordTv, @NonNull ConstraintLayout emptyLayout) {
    this.rootView = rootView;
    this.caseRecordEditTv = caseRecordEditTv;
    this.caseRecordShowHideTv = caseRecordShowHideTv;
    this.caseRecordTv = caseRecordTv;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportCaseRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportCaseRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root gets its layout parameters, but left unattached so that
    // bind receives this layout's root rather than parent.
    View root = inflater.inflate(R.layout.view_report_case_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportCaseRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if caseRecord_tv is absent, the first two lookups succeed, id ends as
    // R.id.caseRecord_tv and empty_layout is never searched.
    missingId: {
      id = R.id.caseRecord_edit_tv;
      TextView caseRecordEditTv = ViewBindings.findChildViewById(rootView, id);
      if (caseRecordEditTv == null) {
        break missingId;
      }

      id = R.id.caseRecord_show_hide_tv;
      TextView caseRecordShowHideTv = ViewBindings.findChildViewById(rootView, id);
      if (caseRecordShowHideTv == null) {
        break missingId;
      }

      id = R.id.caseRecord_tv;
      TextView caseRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (caseRecordTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new ViewReportCaseRecordLayoutBinding((ConstraintLayout) rootView, caseRecordEditTv,
          caseRecordShowHideTv, caseRecordTv, emptyLayout);
    }
    // The numeric id is turned into its resource name only on this failure path, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
