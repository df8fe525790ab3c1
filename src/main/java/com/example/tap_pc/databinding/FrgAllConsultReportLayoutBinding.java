/*
 * Binds frg_all_consult_report_layout, whose top view is a SwipeRefreshLayout holding the report
 * sections: several record LinearLayouts, date and type text views, and an empty-state
 * ConstraintLayout. inflate builds the tree and bind resolves each child in a fixed order. The
 * same SwipeRefreshLayout object is exposed both as the root and as refreshLayout, so refresh
 * state set through either field affects the same view.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class FrgAllConsultReportLayoutBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; kept separately so getRoot can return it with its concrete type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout basicInformationRecordLayout;

  @NonNull
  public final LinearLayout caseRecordLayout;

  @NonNull
  public final LinearLayout consultFeedbackLayout;

  @NonNull
  public final TextView consultUnderstandTv;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView onlineTypeTv;

  /**
   * Set from the root itself in bind rather than found by id, so no lookup for it can fail.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final LinearLayout userStatusRecordLayout;

  private FrgAllConsultReportLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout basicInformationRecordLayout, @NonNull LinearLayout caseRecordLayout,
      @NonNull LinearLayout consultFeedbackLayout, @NonNull TextView consultUnderstandTv,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateTv,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView onlineTypeTv,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout reportLayout,
      @NonNull LinearLayout userStatusRecordLayout) {
    this.rootView = rootView;
    this.basicInformationRecordLayout = basicInformationRecordLayout;
    this.caseRecordLayout = caseRecordLayout;
    this.consultFeedbackLayout = consultFeedbackLayout;
    this.consultUnderstandTv = consultUnderstandTv;
    this.dateLayout = dateLayout;
    this.dateTv = dateTv;
    this.emptyLayout = emptyLayout;
    this.onlineTypeTv = onlineTypeTv;
    this.refreshLayout = refreshLayout;
    this.reportLayout = reportLayout;
    this.userStatusRecordLayout = userStatusRecordLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgAllConsultReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgAllConsultReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the SwipeRefreshLayout root instead of the parent, which
    // bind needs in order to cast it.
    View root = inflater.inflate(R.layout.frg_all_consult_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgAllConsultReportLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.basic_information_record_layout;
      LinearLayout basicInformationRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInformationRecordLayout == null) {
        break missingId;
      }

      id = R.id.case_record_layout;
      LinearLayout caseRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (caseRecordLayout == null) {
        break missingId;
      }

      id = R.id.consult_feedback_layout;
      LinearLayout consultFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.consult_understand_tv;
      TextView consultUnderstandTv = ViewBindings.findChildViewById(rootView, id);
      if (consultUnderstandTv == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The empty-state layout is required like the report sections, so it must be present in the
      // tree even when data exists.
      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.online_type_tv;
      TextView onlineTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTypeTv == null) {
        break missingId;
      }

      // The root doubles as refreshLayout, so no id is set or searched here. If the root is not a
      // SwipeRefreshLayout, this cast throws ClassCastException before any further lookup.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.report_layout;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.user_status_record_layout;
      LinearLayout userStatusRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (userStatusRecordLayout == null) {
        break missingId;
      }

      // refreshLayout and rootView are the same instance, passed twice so the constructor fills
      // both fields.
      return new FrgAllConsultReportLayoutBinding((SwipeRefreshLayout) rootView,
          basicInformationRecordLayout, caseRecordLayout, consultFeedbackLayout,
          consultUnderstandTv, dateLayout, dateTv, emptyLayout, onlineTypeTv, refreshLayout,
          reportLayout, userStatusRecordLayout);
    }
    // id names the first missing child in lookup order. For example, if date_tv and report_layout
    // are both absent, date_tv is reached first and is the one reported. refresh_layout can never
    // appear here because it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
