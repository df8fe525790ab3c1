/*
 * Binds the write-back details layout to typed fields: a LinearLayout root holding two TextViews
 * and a ToolbarView. Both inflate methods inflate the layout and then call bind, and bind can also
 * take a root that was inflated elsewhere. bind looks up each required child and builds one
 * instance that holds them all. The fields are final, so a binding keeps the views it was built
 * with for as long as it lives.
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
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActWriteBackDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView letterLastContentTv;

  @NonNull
  public final TextView mailContentTv;

  @NonNull
  public final ToolbarView toolbar;

  private ActWriteBackDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView letterLastContentTv, @NonNull TextView mailContentTv,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.letterLastContentTv = letterLastContentTv;
    this.mailContentTv = mailContentTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWriteBackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWriteBackDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself
    // rather than the parent. A non-null parent still supplies the root's layout params. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.act_write_back_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWriteBackDetailsLayoutBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.letter_lastContent_tv;
      TextView letterLastContentTv = ViewBindings.findChildViewById(rootView, id);
      if (letterLastContentTv == null) {
        break missingId;
      }

      id = R.id.mail_content_tv;
      TextView mailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mailContentTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the layout's root to be a
      // LinearLayout, else ClassCastException.
      return new ActWriteBackDetailsLayoutBinding((LinearLayout) rootView, letterLastContentTv,
          mailContentTv, toolbar);
    }
    // Only the first missing id in lookup order is reported, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
