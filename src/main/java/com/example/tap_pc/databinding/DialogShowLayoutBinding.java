/*
 * Binds a dialog layout whose LinearLayout root is also exposed as dialogView, plus one required
 * text view. Only tipTextView is searched for by id, and bind throws NullPointerException naming
 * it if it is absent. The inflate overloads route through bind.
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

public final class DialogShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final TextView tipTextView;

  private DialogShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLayoutBinding bind(@NonNull View rootView) {
    // The root view itself doubles as dialogView.
    LinearLayout dialogView = (LinearLayout) rootView;

    // dialogView needs no lookup or null check, so with a single required child there is no
    // labeled block; a missing tipTextView throws straight away.
    int id = R.id.tipTextView;
    TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
    if (tipTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // dialogView and the root argument are the same object, so dialogView and getRoot() return the
    // same view. A root that is not a LinearLayout would already have failed the earlier cast.
    return new DialogShowLayoutBinding((LinearLayout) rootView, dialogView, tipTextView);
  }
}
