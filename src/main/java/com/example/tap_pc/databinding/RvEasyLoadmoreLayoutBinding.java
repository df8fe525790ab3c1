/*
 * Gives typed access to a layout whose root is a LinearLayout and that exposes no child views. The
 * inflate overloads build the tree from rv_easy_loadmore_layout and pass it to bind, which checks
 * for null, casts the root and wraps it.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.tap_pc.R;

public final class RvEasyLoadmoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RvEasyLoadmoreLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEasyLoadmoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEasyLoadmoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters without attaching, so a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.rv_easy_loadmore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEasyLoadmoreLayoutBinding bind(@NonNull View rootView) {
    // A view that is not a LinearLayout makes the cast throw a ClassCastException.
    if (rootView != null) {
      return new RvEasyLoadmoreLayoutBinding((LinearLayout) rootView);
    }
    throw new NullPointerException("rootView");
  }
}
