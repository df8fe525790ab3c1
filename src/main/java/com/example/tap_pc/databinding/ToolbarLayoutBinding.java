/*
 * Binds the toolbar_layout resource: a ConstraintLayout root with ImageViews tool_bar_back and
 * tool_bar_right, TextViews tool_bar_title, tool_bar_right_tv and tool_bar_right_left_tv, and a
 * plain View with id line. Inflating passes the new root to bind. bind finds the six children in
 * declared order and builds the binding once all are present. Otherwise it throws, naming the
 * first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final ImageView toolBarRight;

  @NonNull
  public final TextView toolBarRightLeftTv;

  @NonNull
  public final TextView toolBarRightTv;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Private, so each instance comes from bind with all six children already found.
   */
  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ImageView toolBarBack, @NonNull ImageView toolBarRight,
      @NonNull TextView toolBarRightLeftTv, @NonNull TextView toolBarRightTv,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.line = line;
    this.toolBarBack = toolBarBack;
    this.toolBarRight = toolBarRight;
    this.toolBarRightLeftTv = toolBarRightLeftTv;
    this.toolBarRightTv = toolBarRightTv;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent; attaching is done by
    // hand only if requested.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // Example: if tool_bar_right is absent, then line and tool_bar_back were found, id was just
    // set to tool_bar_right, and the break sends that id to the error below.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.tool_bar_right;
      ImageView toolBarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRight == null) {
        break missingId;
      }

      id = R.id.tool_bar_right_left_tv;
      TextView toolBarRightLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRightLeftTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_right_tv;
      TextView toolBarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRightTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the return type of
      // getRoot.
      return new ToolbarLayoutBinding((ConstraintLayout) rootView, line, toolBarBack, toolBarRight,
          toolBarRightLeftTv, toolBarRightTv, toolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
