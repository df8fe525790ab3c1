/*
 * Binds a dialog layout with a ConstraintLayout root to its text view and WheelView. Either
 * inflate overload inflates the layout unattached, optionally adds it to the parent, then passes
 * the root to bind. bind finds each required child by id and throws if one is absent, so a
 * returned binding never holds a null view.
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

public final class DialogSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final WheelView wheelview;

  private DialogSelectLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sureTv,
      @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.sureTv = sureTv;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a parent, if given, still supplies
    // the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and leaves id on the first view not found; e.g. with
    // sure_tv present but wheelview absent, the message names wheelview.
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

      return new DialogSelectLayoutBinding((ConstraintLayout) rootView, sureTv, wheelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
