/*
 * Exposes the four required children of the dialog_launch_agreement_layout resource, under a
 * ConstraintLayout root, as typed fields. inflate builds the tree unattached, adds it to a parent
 * on request and calls bind. bind looks up accept_tv, agreement_content_tv, agreement_layout and
 * refund_tv in that order and throws on the first one not found.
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

public final class DialogLaunchAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final WebView agreementContentTv;

  @NonNull
  public final RoundRelativeLayout agreementLayout;

  @NonNull
  public final TextView refundTv;

  /**
   * Private, so every instance comes from bind with all four views already checked non-null.
   */
  private DialogLaunchAgreementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptTv, @NonNull WebView agreementContentTv,
      @NonNull RoundRelativeLayout agreementLayout, @NonNull TextView refundTv) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.agreementContentTv = agreementContentTv;
    this.agreementLayout = agreementLayout;
    this.refundTv = refundTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaunchAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaunchAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here; attaching happens below so that the
    // returned root is this layout's ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_launch_agreement_layout, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchAgreementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A break leaves id at the failed lookup: if accept_tv and agreement_content_tv are found but
    // agreement_layout is not, id is R.id.agreement_layout.
    missingId: {
      id = R.id.accept_tv;
      TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.agreement_content_tv;
      WebView agreementContentTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementContentTv == null) {
        break missingId;
      }

      id = R.id.agreement_layout;
      RoundRelativeLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.refund_tv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a ConstraintLayout root; any other class throws
      // ClassCastException here.
      return new DialogLaunchAgreementLayoutBinding((ConstraintLayout) rootView, acceptTv,
          agreementContentTv, agreementLayout, refundTv);
    }
    // The numeric id is turned back into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
