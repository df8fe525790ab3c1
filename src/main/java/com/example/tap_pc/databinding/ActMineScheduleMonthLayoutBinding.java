/*
 * Binds the act_mine_schedule_month_layout layout: a ConstraintLayout root holding two TextViews,
 * two ImageViews, a RecyclerView and a ToolbarView. The inflate methods build the tree from that
 * layout and hand it to bind. bind resolves each child by id and either returns a fully populated
 * instance or throws, naming the first absent view.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActMineScheduleMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView lastYear;

  @NonNull
  public final RecyclerView monthRvList;

  @NonNull
  public final ImageView nextYear;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView yearTv;

  /**
   * Only bind calls this, after all six lookups have succeeded, so no field is ever null.
   */
  private ActMineScheduleMonthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull ImageView lastYear, @NonNull RecyclerView monthRvList,
      @NonNull ImageView nextYear, @NonNull ToolbarView toolbar, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.lastYear = lastYear;
    this.monthRvList = monthRvList;
    this.nextYear = nextYear;
    this.toolbar = toolbar;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ActMineScheduleMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineScheduleMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false no matter what the caller passed. Any attach is done by
    // the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.act_mine_schedule_month_layout, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineScheduleMonthLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a single exit: any failed lookup jumps past the return, and id
    // still holds the id that was being searched for. For example, if last_year is absent, dateTv
    // was found, id equals R.id.last_year, and the error names last_year.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.last_year;
      ImageView lastYear = ViewBindings.findChildViewById(rootView, id);
      if (lastYear == null) {
        break missingId;
      }

      // The found view must be a RecyclerView or a subclass; a view of another type under
      // month_rv_list makes the assignment throw ClassCastException.
      id = R.id.month_rv_list;
      RecyclerView monthRvList = ViewBindings.findChildViewById(rootView, id);
      if (monthRvList == null) {
        break missingId;
      }

      id = R.id.next_year;
      ImageView nextYear = ViewBindings.findChildViewById(rootView, id);
      if (nextYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root itself must be a ConstraintLayout or
      // the cast fails.
      return new ActMineScheduleMonthLayoutBinding((ConstraintLayout) rootView, dateTv, lastYear,
          monthRvList, nextYear, toolbar, yearTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and so from both inflate methods, so a layout that lacks one of the six ids
    // fails when the binding is created rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
