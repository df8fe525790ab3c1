/*
 * Binds a dialog layout with a ConstraintLayout root to five required children: two
 * ConstraintLayouts, two text views and an image view. bind searches for them by id in a fixed
 * order and throws NullPointerException naming the first one absent, so the public fields are
 * non-null whenever an instance exists. Both inflate overloads inflate the layout without letting
 * the inflater attach it and finish in bind.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class DialogTapPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout applyPermissionLayout;

  @NonNull
  public final TextView applyPermissionTv;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ConstraintLayout unPermissionLayout;

  private DialogTapPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applyPermissionLayout, @NonNull TextView applyPermissionTv,
      @NonNull ImageView cancelImg, @NonNull TextView cancelTv,
      @NonNull ConstraintLayout unPermissionLayout) {
    this.rootView = rootView;
    this.applyPermissionLayout = applyPermissionLayout;
    this.applyPermissionTv = applyPermissionTv;
    this.cancelImg = cancelImg;
    this.cancelTv = cancelTv;
    this.unPermissionLayout = unPermissionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTapPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached
    // and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTapPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tap_permission_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTapPermissionLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. If both cancel_img and un_permission_layout are
    // missing, cancel_img is named, because the break stops at the first failure and later ids are
    // never tried.
    missingId: {
      id = R.id.apply_permission_layout;
      ConstraintLayout applyPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyPermissionLayout == null) {
        break missingId;
      }

      id = R.id.apply_permission_tv;
      TextView applyPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (applyPermissionTv == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.un_permission_layout;
      ConstraintLayout unPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (unPermissionLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested layouts need no cast because
      // findChildViewById returns the type of the variable it is assigned to.
      return new DialogTapPermissionLayoutBinding((ConstraintLayout) rootView,
          applyPermissionLayout, applyPermissionTv, cancelImg, cancelTv, unPermissionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
