/*
 * Binds the rv_easy_custom_empty_layout view tree, rooted at a ConstraintLayout, to its one
 * required child text view. inflate creates the tree and passes the root to bind. bind looks up
 * easy_empty_content and throws if it is absent, so the binding never holds a null reference.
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

public final class RvEasyCustomEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once from bind's checked lookup, so it is never null on a constructed binding.
   */
  @NonNull
  public final TextView easyEmptyContent;

  private RvEasyCustomEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView easyEmptyContent) {
    this.rootView = rootView;
    this.easyEmptyContent = easyEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEasyCustomEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEasyCustomEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. The explicit addView attaches the root and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_easy_custom_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEasyCustomEmptyLayoutBinding bind(@NonNull View rootView) {
      // findChildViewById searches rootView's descendants and returns null when the ID is not
      // found.
      int id = R.id.easy_empty_content;
      TextView easyEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (easyEmptyContent == null) {
          // Example: a missing easy_empty_content puts its package:type/entry resource name into
          // the message.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

    // The cast requires the root to be a ConstraintLayout.
    return new RvEasyCustomEmptyLayoutBinding((ConstraintLayout) rootView, easyEmptyContent);
  }
}
