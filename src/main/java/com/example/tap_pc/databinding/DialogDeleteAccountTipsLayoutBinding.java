/*
 * Inflates dialog_delete_account_tips_layout and binds its LinearLayout root and three TextViews
 * to final fields. inflate builds the view tree, optionally adds it to a parent, and hands the
 * root to bind. bind resolves each child by id and creates the binding only when all three exist,
 * so callers never see a partly filled binding.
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

public final class DialogDeleteAccountTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsCancelTv;

  @NonNull
  public final TextView tipsContentTv;

  @NonNull
  public final TextView tipsSureTv;

  /**
   * Private so that an instance always holds the three children bind found under this root.
   */
  private DialogDeleteAccountTipsLayoutBinding(@NonNull LinearLayout rootView,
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
    // Returns the LinearLayout itself, with the type narrowed from ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attach; the root starts with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_delete_account_tips_layout, parent, false);
    // A parent is required when attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountTipsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported by resource name.
    int id;
    // The three ids are tried in the order cancel, content, sure; a break skips any lookups after
    // the one that failed.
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

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException.
      return new DialogDeleteAccountTipsLayoutBinding((LinearLayout) rootView, tipsCancelTv,
          tipsContentTv, tipsSureTv);
    }
    // Example: if only tips_sure_tv is missing, the first two lookups pass and the message names
    // package:id/tips_sure_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
