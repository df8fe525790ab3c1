/*
 * Holds typed references to the views of the act_mine_schedule_layout layout: a ConstraintLayout
 * root with two RecyclerViews, two LinearLayouts, two TextViews, an ImageView and a ToolbarView.
 * Callers get an instance from either inflate method, which builds the view tree and passes it to
 * bind, or they call bind directly on a tree that already exists. bind looks up each child by id
 * once and fails at once if any is absent, so every public field is set exactly once and is
 * non-null for the life of the object.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActMineScheduleLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is reached only through getRoot, so callers add it
   * to a window or parent and use the public fields for its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calendarRv;

  @NonNull
  public final LinearLayout dateShopLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RecyclerView scheduleRv;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final ImageView showHideImg;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final LinearLayout weekLayout;

  /**
   * Private, so bind is the only way to create an instance, and every field therefore comes from a
   * successful id lookup.
   */
  private ActMineScheduleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calendarRv, @NonNull LinearLayout dateShopLayout,
      @NonNull TextView dateTv, @NonNull RecyclerView scheduleRv, @NonNull TextView shopTv,
      @NonNull ImageView showHideImg, @NonNull ToolbarView toolbar,
      @NonNull LinearLayout weekLayout) {
    this.rootView = rootView;
    this.calendarRv = calendarRv;
    this.dateShopLayout = dateShopLayout;
    this.dateTv = dateTv;
    this.scheduleRv = scheduleRv;
    this.shopTv = shopTv;
    this.showHideImg = showHideImg;
    this.toolbar = toolbar;
    this.weekLayout = weekLayout;
  }

  /**
   * Returns the narrower ConstraintLayout type, which the ViewBinding interface allows because
   * Java permits covariant return types.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone tree with no parent, for example for an activity content view; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ActMineScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets the root take layout params from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.act_mine_schedule_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActMineScheduleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a break leaves this block, id therefore
    // names the first view that was not found, in the order checked below.
    missingId: {
      id = R.id.calendar_rv;
      RecyclerView calendarRv = ViewBindings.findChildViewById(rootView, id);
      if (calendarRv == null) {
        break missingId;
      }

      id = R.id.date_shop_layout;
      LinearLayout dateShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateShopLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.schedule_rv;
      RecyclerView scheduleRv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRv == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.show_hide_img;
      ImageView showHideImg = ViewBindings.findChildViewById(rootView, id);
      if (showHideImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.week_layout;
      LinearLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is called on a view from another layout.
      return new ActMineScheduleLayoutBinding((ConstraintLayout) rootView, calendarRv,
          dateShopLayout, dateTv, scheduleRv, shopTv, showHideImg, toolbar, weekLayout);
    }
    // Turns the numeric id into its readable resource name, in package:id/entry form, so the error
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
