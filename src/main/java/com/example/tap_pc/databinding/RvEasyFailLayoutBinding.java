/*
 * Gives typed access to the rv_easy_fail_layout tree: a ConstraintLayout root plus one required
 * TextView. Either inflate overload builds the tree and hands it to bind. bind finds the TextView
 * under the root, casts the root and returns the binding, or throws if the TextView is absent.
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

public final class RvEasyFailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once from bind's lookup, so it is never null on any binding that bind returns.
   */
  @NonNull
  public final TextView emptyContentTv;

  private RvEasyFailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyContentTv) {
    this.rootView = rootView;
    this.emptyContentTv = emptyContentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEasyFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEasyFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout parameters; attaching happens in
    // the next step, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.rv_easy_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEasyFailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return and falls through to the error below, with id
    // still holding the resource that was not found.
    missingId: {
      id = R.id.empty_content_tv;
      TextView emptyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentTv == null) {
        break missingId;
      }

      return new RvEasyFailLayoutBinding((ConstraintLayout) rootView, emptyContentTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names
    // empty_content_tv instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
