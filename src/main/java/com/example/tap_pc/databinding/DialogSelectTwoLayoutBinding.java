/*
 * Binds a dialog layout with a ConstraintLayout root to a text view and two WheelViews. Inflation
 * always ends in bind, which checks sure_tv, wheelview and wheelview2 in that order and throws on
 * the first one missing. So every public field is non-null once an instance exists.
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

public final class DialogSelectTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final WheelView wheelview;

  @NonNull
  public final WheelView wheelview2;

  private DialogSelectTwoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sureTv, @NonNull WheelView wheelview, @NonNull WheelView wheelview2) {
    this.rootView = rootView;
    this.sureTv = sureTv;
    this.wheelview = wheelview;
    this.wheelview2 = wheelview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_two_layout, parent, false);
    // Only when attachToParent is true is addView called, so that case needs a non-null parent;
    // inflate(inflater) passes null with false and never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTwoLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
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

      // Reached only after both earlier lookups succeed; if this one fails, id stays
      // R.id.wheelview2 and the error names that view alone.
      id = R.id.wheelview2;
      WheelView wheelview2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview2 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout and fails with
      // ClassCastException otherwise.
      return new DialogSelectTwoLayoutBinding((ConstraintLayout) rootView, sureTv, wheelview,
          wheelview2);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
