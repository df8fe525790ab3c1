/*
 * Inflates or wraps the rv_mine_schedule_month_layout view tree and holds its LinearLayout root
 * and two TextViews, count_tv and month_tv, in final fields. Both inflate overloads end in bind,
 * so every instance has passed bind's null checks, and a binding exists only when both views were
 * found.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class RvMineScheduleMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView monthTv;

  private RvMineScheduleMonthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTv, @NonNull TextView monthTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.monthTv = monthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineScheduleMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineScheduleMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets parent shape the root's layout params
    // while attachment follows the caller's flag. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.rv_mine_schedule_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineScheduleMonthLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was missing. If both views are absent, count_tv is reported because it is checked first.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type fails here with
      // ClassCastException, even after both lookups succeed.
      return new RvMineScheduleMonthLayoutBinding((LinearLayout) rootView, countTv, monthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
