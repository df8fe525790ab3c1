/*
 * Binds the rv_custom_tab_item view tree, whose root is a RoundRelativeLayout, to that root and to
 * its single required text view. inflate builds the tree and bind resolves it, throwing if
 * tab_name_tv is absent.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

public final class RvCustomTabItemBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself for both.
   */
  @NonNull
  public final RoundRelativeLayout tabItemLayout;

  @NonNull
  public final TextView tabNameTv;

  private RvCustomTabItemBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundRelativeLayout tabItemLayout, @NonNull TextView tabNameTv) {
    this.rootView = rootView;
    this.tabItemLayout = tabItemLayout;
    this.tabNameTv = tabNameTv;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by addView, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCustomTabItemBinding bind(@NonNull View rootView) {
    // No lookup is done because this view is the root itself. The cast throws ClassCastException
    // if the root is not a RoundRelativeLayout.
    RoundRelativeLayout tabItemLayout = (RoundRelativeLayout) rootView;

    int id = R.id.tab_name_tv;
    TextView tabNameTv = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup there is no labeled block. The ID's resource name goes straight into
    // the exception message.
    if (tabNameTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RvCustomTabItemBinding((RoundRelativeLayout) rootView, tabItemLayout, tabNameTv);
  }
}
