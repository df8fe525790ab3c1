/*
 * Holds the views of an agreement dialog layout: a ConstraintLayout root, an accept TextView, a
 * title TextView, a RoundRelativeLayout container and a WebView-typed field named
 * agreementContentTv. Both inflate methods inflate the layout and hand it to bind. bind finds the
 * four children in field order and builds the binding; a missing one ends in a
 * NullPointerException with its resource name. getRoot returns the root view.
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
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.tencent.smtt.sdk.WebView;

public final class DialogAboutUsAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptTv;

  /**
   * Typed as the imported WebView class, not TextView; the Tv suffix does not match its type.
   */
  @NonNull
  public final WebView agreementContentTv;

  @NonNull
  public final RoundRelativeLayout agreementLayout;

  @NonNull
  public final TextView agreementTitleTv;

  private DialogAboutUsAgreementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptTv, @NonNull WebView agreementContentTv,
      @NonNull RoundRelativeLayout agreementLayout, @NonNull TextView agreementTitleTv) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.agreementContentTv = agreementContentTv;
    this.agreementLayout = agreementLayout;
    this.agreementTitleTv = agreementTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutUsAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutUsAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, comes back; attaching is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_about_us_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutUsAgreementLayoutBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.accept_tv;
      TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.agreement_content_tv;
      // The generic lookup is cast to WebView on assignment, so if the layout declares another
      // view class at this id, a ClassCastException is thrown rather than the missing-view error.
      WebView agreementContentTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementContentTv == null) {
        break missingId;
      }

      id = R.id.agreement_layout;
      RoundRelativeLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_title_tv;
      TextView agreementTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitleTv == null) {
        break missingId;
      }

      // All four children were found; the root must be a ConstraintLayout for this cast.
      return new DialogAboutUsAgreementLayoutBinding((ConstraintLayout) rootView, acceptTv,
          agreementContentTv, agreementLayout, agreementTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
