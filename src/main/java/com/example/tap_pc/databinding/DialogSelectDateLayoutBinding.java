/*
 * Binds the dialog_select_date_layout resource, a ConstraintLayout root holding a TextView and a
 * DateWheelLayout, to typed fields. inflate builds the tree detached, attaches it on request and
 * hands it to bind. bind finds sure_tv and then wheelview, or throws naming whichever is missing
 * first.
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
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class DialogSelectDateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final DateWheelLayout wheelview;

  private DialogSelectDateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sureTv, @NonNull DateWheelLayout wheelview) {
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
  public static DialogSelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_select_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // If sure_tv is missing, the block is left before wheelview is tried, so only sure_tv is
    // reported.
    missingId: {
      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.wheelview;
      DateWheelLayout wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogSelectDateLayoutBinding((ConstraintLayout) rootView, sureTv, wheelview);
    }
    // getResourceName maps the stored int id back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
