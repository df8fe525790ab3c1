/*
 * Binds a dialog layout with a ConstraintLayout root to two required text views, btnOk and
 * unwriteNumTv. bind finds them by id in that order and throws NullPointerException naming the
 * first missing one. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent, then call bind.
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

public final class DialogUnWriteRepoprtNumLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView unwriteNumTv;

  private DialogUnWriteRepoprtNumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView unwriteNumTv) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.unwriteNumTv = unwriteNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnWriteRepoprtNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnWriteRepoprtNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_un_write_repoprt_num_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnWriteRepoprtNumLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id holding the view just searched for, so the message
    // names btn_ok if it is absent, even when unwrite_num_tv is also missing.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.unwrite_num_tv;
      TextView unwriteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (unwriteNumTv == null) {
        break missingId;
      }

      return new DialogUnWriteRepoprtNumLayoutBinding((ConstraintLayout) rootView, btnOk,
          unwriteNumTv);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows a readable name
    // instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
