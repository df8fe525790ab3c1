/*
 * Wraps the dialog_use_appoint_layout view tree in an object with one typed field per required
 * child view, so callers reach the code entry field, the text views and the two inner layouts
 * without repeated id lookups. Both inflate overloads build the tree and hand its root to bind.
 * bind either returns a binding with every field filled or throws, so a caller never gets a partly
 * filled one.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class DialogUseAppointLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; getRoot returns it so the caller can place the whole tree
   * wherever it is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final ConstraintLayout edCodeLayout;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView inviteTitleTv;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView userAbsentTv;

  @NonNull
  public final ConstraintLayout verificationStatusLayout;

  private DialogUseAppointLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull EditText edCode, @NonNull ConstraintLayout edCodeLayout,
      @NonNull TextView hintTv, @NonNull TextView inviteTitleTv, @NonNull TextView knowTv,
      @NonNull TextView sureTv, @NonNull TextView userAbsentTv,
      @NonNull ConstraintLayout verificationStatusLayout) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.edCode = edCode;
    this.edCodeLayout = edCodeLayout;
    this.hintTv = hintTv;
    this.inviteTitleTv = inviteTitleTv;
    this.knowTv = knowTv;
    this.sureTv = sureTv;
    this.userAbsentTv = userAbsentTv;
    this.verificationStatusLayout = verificationStatusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseAppointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseAppointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout parameters
    // while inflate still returns the layout's own root instead of the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_use_appoint_layout, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it; the
    // one-argument overload passes null with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseAppointLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_code_layout;
      ConstraintLayout edCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (edCodeLayout == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.invite_title_tv;
      TextView inviteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitleTv == null) {
        break missingId;
      }

      id = R.id.know_tv;
      TextView knowTv = ViewBindings.findChildViewById(rootView, id);
      if (knowTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.user_absent_tv;
      TextView userAbsentTv = ViewBindings.findChildViewById(rootView, id);
      if (userAbsentTv == null) {
        break missingId;
      }

      id = R.id.verification_status_layout;
      ConstraintLayout verificationStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatusLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose top view has another type fails here
      // with ClassCastException even when every child was found.
      return new DialogUseAppointLayoutBinding((ConstraintLayout) rootView, cancelTv, edCode,
          edCodeLayout, hintTv, inviteTitleTv, knowTv, sureTv, userAbsentTv,
          verificationStatusLayout);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable package:type/entry name for the message. For example, if both hint_tv and sure_tv
    // are absent, hint_tv is checked first, so only hint_tv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
