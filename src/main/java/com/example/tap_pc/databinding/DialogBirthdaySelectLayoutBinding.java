/*
 * Binds a date selection dialog layout: a ConstraintLayout root, a sureTv TextView and a
 * DateWheelLayout from the imported wheel picker library. inflate creates the layout and passes it
 * to bind. bind looks up the text view, then the date wheel, and throws a NullPointerException
 * naming the first one that is absent. When both exist, it returns a binding with one final field
 * per view.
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

public final class DialogBirthdaySelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sureTv;

  /**
   * Named wheelview like the wheel field of the academy selection binding, but typed
   * DateWheelLayout; each binding searches only its own root, so the same id can carry different
   * view classes.
   */
  @NonNull
  public final DateWheelLayout wheelview;

  private DialogBirthdaySelectLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogBirthdaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_birthday_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdaySelectLayoutBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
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

      // Both lookups succeeded; the root must be a ConstraintLayout for the cast.
      return new DialogBirthdaySelectLayoutBinding((ConstraintLayout) rootView, sureTv, wheelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
