/*
 * Binds a dialog layout with a LinearLayout root to two required text views. bind finds
 * tips_content_tv, then tips_sure_tv, by id and throws NullPointerException naming the first
 * absent one. Each inflate overload inflates the layout unattached, adds it to the parent only on
 * request, and returns bind's result.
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

public final class DialogShowTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsContentTv;

  @NonNull
  public final TextView tipsSureTv;

  private DialogShowTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsContentTv, @NonNull TextView tipsSureTv) {
    this.rootView = rootView;
    this.tipsContentTv = tipsContentTv;
    this.tipsSureTv = tipsSureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false stops the inflater from attaching, which
    // the next lines do when asked.
    View root = inflater.inflate(R.layout.dialog_show_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTipsLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A break lands after this block with id still set to the lookup that failed, e.g.
    // tips_sure_tv when tips_content_tv exists but that one does not.
    missingId: {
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

      // Every field is non-null here; the cast still requires a LinearLayout root.
      return new DialogShowTipsLayoutBinding((LinearLayout) rootView, tipsContentTv, tipsSureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
