/*
 * Gives typed access to the views of the rv_mine_schedule_day_layout resource, whose root is a
 * RoundRelativeLayout. bind uses that root as itemLayout, then finds line_view, scheduleBo_rv and
 * time_tv by id, throwing a NullPointerException naming the first one missing. The RecyclerView is
 * returned as found; bind sets no adapter or layout manager on it.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

public final class RvMineScheduleDayLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout itemLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView scheduleBoRv;

  @NonNull
  public final TextView timeTv;

  private RvMineScheduleDayLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundRelativeLayout itemLayout, @NonNull View lineView,
      @NonNull RecyclerView scheduleBoRv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.lineView = lineView;
    this.scheduleBoRv = scheduleBoRv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineScheduleDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineScheduleDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_mine_schedule_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineScheduleDayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the item layout
      RoundRelativeLayout itemLayout = (RoundRelativeLayout) rootView;

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView fails at the assignment with
      // ClassCastException rather than being reported missing.
      id = R.id.scheduleBo_rv;
      RecyclerView scheduleBoRv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBoRv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView and itemLayout receive the same object, so getRoot and itemLayout refer to one
      // view.
      return new RvMineScheduleDayLayoutBinding((RoundRelativeLayout) rootView, itemLayout, lineView,
          scheduleBoRv, timeTv);
    }
    // For example, if time_tv alone is absent, the first two lookups succeed and the message names
    // time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
