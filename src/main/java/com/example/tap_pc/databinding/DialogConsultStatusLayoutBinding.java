/*
 * Inflates dialog_consult_status_layout and binds its ConstraintLayout root and three TextViews to
 * final fields. inflate produces the tree, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each child by id and builds the binding only if all three exist, otherwise
 * it throws naming the first one not found.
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

public final class DialogConsultStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgreeTv;

  @NonNull
  public final TextView btnRefuseTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Private so instances exist only after bind has found all three children.
   */
  private DialogConsultStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgreeTv, @NonNull TextView btnRefuseTv, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.btnAgreeTv = btnAgreeTv;
    this.btnRefuseTv = btnRefuseTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the add is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_consult_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultStatusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported by resource name.
    int id;
    // Lookups run in field order, so that order decides which id is named when more than one is
    // missing.
    missingId: {
      id = R.id.btn_agree_tv;
      TextView btnAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeTv == null) {
        break missingId;
      }

      id = R.id.btn_refuse_tv;
      TextView btnRefuseTv = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuseTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new DialogConsultStatusLayoutBinding((ConstraintLayout) rootView, btnAgreeTv,
          btnRefuseTv, contentTv);
    }
    // Example: a layout missing content_tv gives a message ending in a name of the form
    // package:id/content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
