/*
 * Holds typed references to the views of the act_about_us layout, a LinearLayout root with a
 * toolbar and four text views. Callers get an instance from inflate, which inflates the layout and
 * hands it to bind, or they call bind on a view that is already inflated. bind looks up each
 * required child by id and fails at once if any is absent, so every public field is non-null
 * afterwards.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActAboutUsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appStoreCommentTv;

  @NonNull
  public final TextView suggestionFeedbackTv;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView userServiceAgreementTv;

  @NonNull
  public final TextView versionTv;

  private ActAboutUsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appStoreCommentTv, @NonNull TextView suggestionFeedbackTv,
      @NonNull ToolbarView toolbar, @NonNull TextView userServiceAgreementTv,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.appStoreCommentTv = appStoreCommentTv;
    this.suggestionFeedbackTv = suggestionFeedbackTv;
    this.toolbar = toolbar;
    this.userServiceAgreementTv = userServiceAgreementTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches there; addView below does
    // the attaching, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_about_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutUsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // Checks run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.app_store_comment_tv;
      TextView appStoreCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (appStoreCommentTv == null) {
        break missingId;
      }

      id = R.id.suggestion_feedback_tv;
      TextView suggestionFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionFeedbackTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_service_agreement_tv;
      TextView userServiceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userServiceAgreementTv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActAboutUsLayoutBinding((LinearLayout) rootView, appStoreCommentTv,
          suggestionFeedbackTv, toolbar, userServiceAgreementTv, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if version_tv is absent, getResourceName yields com.example.tap_pc:id/version_tv,
    // and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
