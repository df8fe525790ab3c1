/*
 * Maps the thirteen required children of the dialog_login_agreement_layout resource, under a
 * ConstraintLayout root, onto public final fields. inflate creates the tree without attaching it,
 * adds it to a parent when asked, and passes it to bind. bind looks up the ids in field
 * declaration order and stops at the first one it cannot find, throwing a NullPointerException
 * that carries that id's resource name. It calls the private constructor only when all thirteen
 * resolve.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.tencent.smtt.sdk.WebView;

public final class DialogLoginAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout acceptRefuseLayout;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final WebView agreementContentTv;

  @NonNull
  public final RoundRelativeLayout agreementLayout;

  @NonNull
  public final LinearLayout agreementTitleLayout;

  /**
   * Declared as plain View, so a view of any class carrying line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout privateAgreementLayout;

  @NonNull
  public final RoundRelativeLayout privateAgreementLine;

  @NonNull
  public final TextView privateAgreementTv;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final RoundRelativeLayout userAgreementLine;

  @NonNull
  public final TextView userAgreementTv;

  /**
   * Private: instances come only from bind, so no field of a constructed binding is null.
   */
  private DialogLoginAgreementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acceptRefuseLayout, @NonNull TextView acceptTv,
      @NonNull WebView agreementContentTv, @NonNull RoundRelativeLayout agreementLayout,
      @NonNull LinearLayout agreementTitleLayout, @NonNull View lineView,
      @NonNull LinearLayout privateAgreementLayout,
      @NonNull RoundRelativeLayout privateAgreementLine, @NonNull TextView privateAgreementTv,
      @NonNull TextView refuseTv, @NonNull LinearLayout userAgreementLayout,
      @NonNull RoundRelativeLayout userAgreementLine, @NonNull TextView userAgreementTv) {
    this.rootView = rootView;
    this.acceptRefuseLayout = acceptRefuseLayout;
    this.acceptTv = acceptTv;
    this.agreementContentTv = agreementContentTv;
    this.agreementLayout = agreementLayout;
    this.agreementTitleLayout = agreementTitleLayout;
    this.lineView = lineView;
    this.privateAgreementLayout = privateAgreementLayout;
    this.privateAgreementLine = privateAgreementLine;
    this.privateAgreementTv = privateAgreementTv;
    this.refuseTv = refuseTv;
    this.userAgreementLayout = userAgreementLayout;
    this.userAgreementLine = userAgreementLine;
    this.userAgreementTv = userAgreementTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root; when a parent is given
    // it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_login_agreement_layout, parent, false);
    // Callers must pass a parent whenever this flag is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // id is reassigned before each lookup and read only after a break, so it always names the
    // lookup that failed.
    missingId: {
      id = R.id.accept_refuse_layout;
      LinearLayout acceptRefuseLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptRefuseLayout == null) {
        break missingId;
      }

      id = R.id.accept_tv;
      TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.agreement_content_tv;
      // The generic lookup is cast on assignment: a view under agreement_content_tv that is not
      // this WebView class throws ClassCastException, not the missing-view error.
      WebView agreementContentTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementContentTv == null) {
        break missingId;
      }

      id = R.id.agreement_layout;
      RoundRelativeLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_title_layout;
      LinearLayout agreementTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitleLayout == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Requested as View, so this step fails only when no view has the id, never because of its
      // class.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.private_agreement_layout;
      LinearLayout privateAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateAgreementLayout == null) {
        break missingId;
      }

      id = R.id.private_agreement_line;
      RoundRelativeLayout privateAgreementLine = ViewBindings.findChildViewById(rootView, id);
      if (privateAgreementLine == null) {
        break missingId;
      }

      id = R.id.private_agreement_tv;
      TextView privateAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (privateAgreementTv == null) {
        break missingId;
      }

      id = R.id.refuse_tv;
      TextView refuseTv = ViewBindings.findChildViewById(rootView, id);
      if (refuseTv == null) {
        break missingId;
      }

      id = R.id.user_agreement_layout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.user_agreement_line;
      RoundRelativeLayout userAgreementLine = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLine == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      // Several arguments share a type: four LinearLayouts, four TextViews and three
      // RoundRelativeLayouts. Swapping two of the same type here would still compile but wire the
      // fields to the wrong views.
      return new DialogLoginAgreementLayoutBinding((ConstraintLayout) rootView, acceptRefuseLayout,
          acceptTv, agreementContentTv, agreementLayout, agreementTitleLayout, lineView,
          privateAgreementLayout, privateAgreementLine, privateAgreementTv, refuseTv,
          userAgreementLayout, userAgreementLine, userAgreementTv);
    }
    // Example: with user_agreement_line absent but all earlier ids present, id is
    // R.id.user_agreement_line and the message ends with id/user_agreement_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
