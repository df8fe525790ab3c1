/*
 * Binds a batch-completion dialog layout to typed fields: a ConstraintLayout root, three TextViews
 * (allComplateTv, day7NoRemind, sureTv) and a RecyclerView scheduleRv. Either inflate method
 * inflates the layout and calls bind, which may also be given an existing root. bind checks the
 * four children in field order, stops at the first absent one and throws a NullPointerException
 * with its resource name. Otherwise it returns a binding holding all four views.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class DialogBatchComplateScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allComplateTv;

  @NonNull
  public final TextView day7NoRemind;

  /**
   * Exposed as a bare RecyclerView; no adapter or layout manager is set here, so whoever uses the
   * binding has to attach them.
   */
  @NonNull
  public final RecyclerView scheduleRv;

  @NonNull
  public final TextView sureTv;

  private DialogBatchComplateScheduleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allComplateTv, @NonNull TextView day7NoRemind,
      @NonNull RecyclerView scheduleRv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.allComplateTv = allComplateTv;
    this.day7NoRemind = day7NoRemind;
    this.scheduleRv = scheduleRv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchComplateScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchComplateScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back and the parent only supplies layout
    // params; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_batch_complate_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchComplateScheduleLayoutBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.all_complate_tv;
      TextView allComplateTv = ViewBindings.findChildViewById(rootView, id);
      if (allComplateTv == null) {
        break missingId;
      }

      id = R.id.day7_no_remind;
      TextView day7NoRemind = ViewBindings.findChildViewById(rootView, id);
      if (day7NoRemind == null) {
        break missingId;
      }

      id = R.id.schedule_rv;
      RecyclerView scheduleRv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRv == null) {
        break missingId;
      }

      // Looked up last, after the RecyclerView, so when several views are absent the one reported
      // is the earliest in this order.
      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DialogBatchComplateScheduleLayoutBinding((ConstraintLayout) rootView, allComplateTv,
          day7NoRemind, scheduleRv, sureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
