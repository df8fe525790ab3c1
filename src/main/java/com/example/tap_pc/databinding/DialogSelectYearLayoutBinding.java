/*
 * Binds a dialog layout, rooted in a ConstraintLayout, to its text view and WheelView. bind looks
 * both up by id and throws NullPointerException naming the first missing one. The inflate
 * overloads inflate the layout unattached and route the result through bind.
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
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DialogSelectYearLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final WheelView wheelview;

  private DialogSelectYearLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sureTv, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.sureTv = sureTv;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was inflated or passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogSelectYearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from the layout file's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectYearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_year_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectYearLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to that view, so the thrown message names the
    // first missing child in sure_tv, wheelview order.
    missingId: {
      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      return new DialogSelectYearLayoutBinding((ConstraintLayout) rootView, sureTv, wheelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
