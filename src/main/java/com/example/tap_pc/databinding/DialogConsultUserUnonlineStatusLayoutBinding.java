/*
 * Inflates dialog_consult_user_unonline_status_layout and binds its ConstraintLayout root and
 * three TextViews to final fields. inflate produces the tree and calls bind, which finds each
 * child by id and builds the binding only when all three are present. The ids btn_know_tv and
 * content_tv are also bound elsewhere in the package; each binding searches only under its own
 * root, so the same id constant resolves to different views in different layouts.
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

public final class DialogConsultUserUnonlineStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelTv;

  @NonNull
  public final TextView btnKnowTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Private so only bind creates instances, and only once all three children have been found.
   */
  private DialogConsultUserUnonlineStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelTv, @NonNull TextView btnKnowTv, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.btnCancelTv = btnCancelTv;
    this.btnKnowTv = btnKnowTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultUserUnonlineStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add the root to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultUserUnonlineStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_consult_user_unonline_status_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultUserUnonlineStatusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported by resource name.
    int id;
    // Lookups run btn_cancel_tv, btn_know_tv, content_tv; the first one not found is the one
    // reported.
    missingId: {
      id = R.id.btn_cancel_tv;
      TextView btnCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTv == null) {
        break missingId;
      }

      id = R.id.btn_know_tv;
      TextView btnKnowTv = ViewBindings.findChildViewById(rootView, id);
      if (btnKnowTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout for the
      // cast.
      return new DialogConsultUserUnonlineStatusLayoutBinding((ConstraintLayout) rootView,
          btnCancelTv, btnKnowTv, contentTv);
    }
    // Example: if btn_know_tv is absent, id holds R.id.btn_know_tv and the message names it in the
    // form package:id/btn_know_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
