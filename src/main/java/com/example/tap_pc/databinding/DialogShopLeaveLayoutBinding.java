/*
 * Binds a dialog layout rooted in a LinearLayout to three required text views. bind checks
 * tips_cancel_tv, tips_content_tv and tips_sure_tv in that order and throws NullPointerException
 * for the first absent one. The inflate overloads inflate the layout unattached, optionally add it
 * to the parent and then call bind.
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

public final class DialogShopLeaveLayoutBinding implements ViewBinding {
  /**
   * Not public; callers get it through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsCancelTv;

  @NonNull
  public final TextView tipsContentTv;

  @NonNull
  public final TextView tipsSureTv;

  private DialogShopLeaveLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DialogShopLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the attach branch in the overload is then never
    // taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shop_leave_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopLeaveLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets every lookup share one error path. id is reassigned before each
    // search, so after a break it names the view just missed, e.g. tips_content_tv when only the
    // first lookup succeeded.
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

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new DialogShopLeaveLayoutBinding((LinearLayout) rootView, tipsCancelTv, tipsContentTv,
          tipsSureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
