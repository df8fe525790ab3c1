/*
 * Inflates dialog_consult_user_status_layout and binds its ConstraintLayout root and two TextViews
 * to final fields. inflate builds the tree and passes it to bind. bind resolves both children by
 * id and constructs the binding only if both are present, otherwise it throws with the missing
 * id's resource name.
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

public final class DialogConsultUserStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnKnowTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Private so that every instance comes from bind with both children already found.
   */
  private DialogConsultUserStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnKnowTv, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.btnKnowTv = btnKnowTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout rather than the plain View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static DialogConsultUserStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultUserStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only in the branch below, and only on
    // request.
    View root = inflater.inflate(R.layout.dialog_consult_user_status_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultUserStatusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported by resource name.
    int id;
    missingId: {
      // btn_know_tv is checked first, so when both children are missing, it is the one named.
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

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new DialogConsultUserStatusLayoutBinding((ConstraintLayout) rootView, btnKnowTv,
          contentTv);
    }
    // Example: a missing content_tv leaves id at R.id.content_tv, giving a name of the form
    // package:id/content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
