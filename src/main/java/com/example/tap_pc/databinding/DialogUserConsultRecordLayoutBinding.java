/*
 * Binds the dialog_user_consult_record_layout tree, which has a ConstraintLayout at the top and
 * two required text views for the record content and date. inflate builds the tree and passes it
 * to bind, which looks up both children and throws if either is absent.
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

public final class DialogUserConsultRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consultContentTv;

  @NonNull
  public final TextView consultDateTv;

  private DialogUserConsultRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consultContentTv, @NonNull TextView consultDateTv) {
    this.rootView = rootView;
    this.consultContentTv = consultContentTv;
    this.consultDateTv = consultDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserConsultRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserConsultRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens separately so the
    // returned root is this layout's own top view.
    View root = inflater.inflate(R.layout.dialog_user_consult_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserConsultRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.consult_content_tv;
      TextView consultContentTv = ViewBindings.findChildViewById(rootView, id);
      if (consultContentTv == null) {
        break missingId;
      }

      id = R.id.consult_date_tv;
      TextView consultDateTv = ViewBindings.findChildViewById(rootView, id);
      if (consultDateTv == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new DialogUserConsultRecordLayoutBinding((ConstraintLayout) rootView,
          consultContentTv, consultDateTv);
    }
    // The message names whichever of the two ids was tried last. If consult_content_tv is absent,
    // consult_date_tv is never looked up, so only the first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
