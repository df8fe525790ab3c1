/*
 * Binds a dialog layout rooted in a ConstraintLayout to three required text views. bind checks
 * tips_cancel_tv, tips_content_tv and tips_sure_tv in that order and throws NullPointerException
 * naming the first missing one. The inflate overloads inflate the layout unattached, add it to the
 * parent only when asked, and return bind's result.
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

public final class DialogTipsLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; it is the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tipsCancelTv;

  @NonNull
  public final TextView tipsContentTv;

  @NonNull
  public final TextView tipsSureTv;

  private DialogTipsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tipsCancelTv, @NonNull TextView tipsContentTv,
      @NonNull TextView tipsSureTv) {
    this.rootView = rootView;
    this.tipsCancelTv = tipsCancelTv;
    this.tipsContentTv = tipsContentTv;
    this.tipsSureTv = tipsSureTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting a non-null parent supply layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Because every lookup shares one error path after the block, a break leaves id at the failed
    // lookup, e.g. tips_cancel_tv when the very first search returns null.
    missingId: {
      id = R.id.tips_cancel_tv;
      TextView tipsCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsCancelTv == null) {
        break missingId;
      }

      id = R.id.tips_content_tv;
      TextView tipsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsContentTv == null) {
        break missingId;
      }

      id = R.id.tips_sure_tv;
      TextView tipsSureTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsSureTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new DialogTipsLayoutBinding((ConstraintLayout) rootView, tipsCancelTv, tipsContentTv,
          tipsSureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
