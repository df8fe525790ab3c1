/*
 * Binds a selection dialog layout made of a ConstraintLayout root, a sureTv TextView and a
 * WheelView from the imported wheel library. inflate builds the layout and passes it to bind. bind
 * looks up the text view first and then the wheel, throwing a NullPointerException that names the
 * first absent id. When both are found, it returns a binding with one final field per view.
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

public final class DialogAcademySelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final WheelView wheelview;

  private DialogAcademySelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sureTv, @NonNull WheelView wheelview) {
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
  public static DialogAcademySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcademySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; addView below
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_academy_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcademySelectLayoutBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      // sure_tv is an app-wide id, but the lookup only searches under this root, so other layouts
      // using the same id do not interfere.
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

      // Reached only when both children exist; the root must be a ConstraintLayout.
      return new DialogAcademySelectLayoutBinding((ConstraintLayout) rootView, sureTv, wheelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
