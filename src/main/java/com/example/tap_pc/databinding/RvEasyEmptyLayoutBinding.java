/*
 * Wraps the rv_easy_empty_layout view tree, whose root is a NestedScrollView, with no child
 * references. inflate builds the tree, and bind null-checks the root and casts it.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.tap_pc.R;

public final class RvEasyEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Private, so instances are made only by bind once the root is known to be non-null.
   */
  private RvEasyEmptyLayoutBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEasyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEasyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.rv_easy_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEasyEmptyLayoutBinding bind(@NonNull View rootView) {
    // The cast alone would let null through, so this check rejects it explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a NestedScrollView.
    return new RvEasyEmptyLayoutBinding((NestedScrollView) rootView);
  }
}
