/*
 * Binds the dialog_out_account_tips_layout resource, a LinearLayout root with three required
 * TextViews, to typed fields. inflate builds the tree detached, optionally adds it to a parent and
 * calls bind. bind resolves tips_cancel_tv, tips_content_tv and tips_sure_tv in that order and
 * throws on the first missing one.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class DialogOutAccountTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsCancelTv;

  @NonNull
  public final TextView tipsContentTv;

  @NonNull
  public final TextView tipsSureTv;

  private DialogOutAccountTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsCancelTv, @NonNull TextView tipsContentTv,
      @NonNull TextView tipsSureTv) {
    this.rootView = rootView;
    this.tipsCancelTv = tipsCancelTv;
    this.tipsContentTv = tipsContentTv;
    this.tipsSureTv = tipsSureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutAccountTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutAccountTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's LinearLayout root, even when a parent is
    // supplied for layout params.
    View root = inflater.inflate(R.layout.dialog_out_account_tips_layout, parent, false);
    // A true flag with a null parent makes the next line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutAccountTipsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every break jumps past the return to the error code, with id set to the lookup that just
    // failed.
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

      // Binding a tree whose root is not a LinearLayout fails on this cast with
      // ClassCastException.
      return new DialogOutAccountTipsLayoutBinding((LinearLayout) rootView, tipsCancelTv,
          tipsContentTv, tipsSureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
