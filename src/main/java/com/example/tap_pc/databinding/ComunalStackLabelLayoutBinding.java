/*
 * Wraps the stack label item layout in one object with a final field for each view. The layout is
 * a RelativeLayout root holding a LinearLayout box, a delete ImageView and a label TextView.
 * Inflating through either inflate method ends in bind, and bind also accepts an existing root.
 * bind resolves the box, the delete icon and the text in that order and stops at the first one
 * that is absent.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class ComunalStackLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxLabel;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtLabel;

  private ComunalStackLabelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boxLabel, @NonNull ImageView imgDelete, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.boxLabel = boxLabel;
    this.imgDelete = imgDelete;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComunalStackLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, so the returned root carries no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComunalStackLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comunal_stack_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComunalStackLabelLayoutBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break the id variable names exactly the
      // view that failed, which the message below depends on.
      id = R.id.box_label;
      LinearLayout boxLabel = ViewBindings.findChildViewById(rootView, id);
      if (boxLabel == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // Only reached after the box, delete icon and label were all found; the root must be a
      // RelativeLayout for the cast.
      return new ComunalStackLabelLayoutBinding((RelativeLayout) rootView, boxLabel, imgDelete,
          txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
