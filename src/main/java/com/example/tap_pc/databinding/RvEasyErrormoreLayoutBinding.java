/*
 * Gives typed access to a layout whose root is a RelativeLayout and that exposes no child views.
 * Both inflate overloads build the tree from rv_easy_errormore_layout and pass it to bind. bind
 * only checks for null and casts the root, and callers then place the view through getRoot.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.tap_pc.R;

public final class RvEasyErrormoreLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RvEasyErrormoreLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEasyErrormoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEasyErrormoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and attaching is done
    // separately below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_easy_errormore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEasyErrormoreLayoutBinding bind(@NonNull View rootView) {
    if (rootView != null) {
      // The cast throws a ClassCastException if the given view is not a RelativeLayout.
      return new RvEasyErrormoreLayoutBinding((RelativeLayout) rootView);
    }
    throw new NullPointerException("rootView");
  }
}
