/*
 * Inflates the dialog_consult_record_layout resource and binds its LinearLayout root plus one
 * EditText and one TextView to final fields. Both inflate overloads end in bind, which builds an
 * instance only after every child lookup succeeds, so a returned binding never holds a null view.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class DialogConsultRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edRecord;

  @NonNull
  public final TextView saveTv;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups have passed.
   */
  private DialogConsultRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edRecord, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.edRecord = edRecord;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogConsultRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets a non-null parent supply layout params for
    // the root without adding it; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.dialog_consult_record_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported by resource name.
    int id;
    missingId: {
      id = R.id.ed_record;
      EditText edRecord = ViewBindings.findChildViewById(rootView, id);
      if (edRecord == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new DialogConsultRecordLayoutBinding((LinearLayout) rootView, edRecord, saveTv);
    }
    // Example: if save_tv is absent, id still holds R.id.save_tv from the last assignment, so the
    // message ends in a name of the form package:id/save_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
