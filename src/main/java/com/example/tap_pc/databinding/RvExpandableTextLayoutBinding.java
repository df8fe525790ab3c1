/*
 * Gives typed access to the rv_expandable_text_layout tree: a LinearLayout root and two required
 * TextViews, one for the toggle and one for the content. The inflate overloads build the tree and
 * pass it to bind. bind looks up both TextViews in a fixed order and returns a binding only if
 * both exist; otherwise it throws naming the first one missing.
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

public final class RvExpandableTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 点击展开/收起
   */
  @NonNull
  public final TextView contentShowTv;

  /**
   * 内容
   */
  @NonNull
  public final TextView expandableContentTv;

  /**
   * Only bind calls this constructor, after both lookups have succeeded, so every field is
   * non-null.
   */
  private RvExpandableTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentShowTv, @NonNull TextView expandableContentTv) {
    this.rootView = rootView;
    this.contentShowTv = contentShowTv;
    this.expandableContentTv = expandableContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvExpandableTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvExpandableTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_expandable_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvExpandableTextLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first one that fails decides the id reported below.
    missingId: {
      id = R.id.content_show_tv;
      TextView contentShowTv = ViewBindings.findChildViewById(rootView, id);
      if (contentShowTv == null) {
        break missingId;
      }

      // Reached only when content_show_tv was found; id is overwritten so that a failure here
      // reports expandable_content_tv.
      id = R.id.expandable_content_tv;
      TextView expandableContentTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableContentTv == null) {
        break missingId;
      }

      return new RvExpandableTextLayoutBinding((LinearLayout) rootView, contentShowTv,
          expandableContentTv);
    }
    // Example: if both TextViews are missing, the first break happens with id equal to
    // R.id.content_show_tv, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
