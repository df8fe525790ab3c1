/*
 * Gives typed access to the views of the rv_mine_schedule_calendar_layout resource. bind finds
 * date_item and status_view by id and throws a NullPointerException naming the first one missing.
 * It stores the root as both rootView and dateLayout, so getRoot() and dateLayout return the same
 * object.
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
import com.example.tap_pc.ui.view.RoundRelativeLayout;

public final class RvMineScheduleCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateItem;

  /**
   * Not a separate child: bind stores the root here, so changes made through this field and
   * through getRoot affect the same view.
   */
  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final RoundRelativeLayout statusView;

  private RvMineScheduleCalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateItem, @NonNull ConstraintLayout dateLayout,
      @NonNull RoundRelativeLayout statusView) {
    this.rootView = rootView;
    this.dateItem = dateItem;
    this.dateLayout = dateLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineScheduleCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineScheduleCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_mine_schedule_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineScheduleCalendarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_item;
      // Checked before the root is cast. If date_item is missing, the failure is a
      // NullPointerException even when the root has the wrong type.
      TextView dateItem = ViewBindings.findChildViewById(rootView, id);
      if (dateItem == null) {
        break missingId;
      }

      // The root view itself serves as the date layout
      ConstraintLayout dateLayout = (ConstraintLayout) rootView;

      // Runs after the cast above, so a root that is not a ConstraintLayout fails with
      // ClassCastException before status_view is ever looked up.
      id = R.id.status_view;
      RoundRelativeLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new RvMineScheduleCalendarLayoutBinding((ConstraintLayout) rootView, dateItem,
          dateLayout, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
