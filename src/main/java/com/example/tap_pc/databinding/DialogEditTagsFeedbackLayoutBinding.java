/*
 * Inflates dialog_edit_tags_feedback_layout and binds its LinearLayout root to two TextViews and
 * an EditText held in final fields. inflate creates the tree and passes its root to bind. bind
 * looks up each child by id and builds the binding only when all three are found; otherwise it
 * throws naming the first id that failed.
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

public final class DialogEditTagsFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText edLable;

  /**
   * Private so instances come only from bind, after all three lookups have succeeded.
   */
  private DialogEditTagsFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView commitTv, @NonNull EditText edLable) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.edLable = edLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTagsFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTagsFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; adding to the parent is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_edit_tags_feedback_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTagsFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported by resource name.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.ed_lable;
      // The generic lookup result is cast to EditText at this assignment, so a plain TextView at
      // ed_lable throws ClassCastException rather than reaching the missing-id path.
      EditText edLable = ViewBindings.findChildViewById(rootView, id);
      if (edLable == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new DialogEditTagsFeedbackLayoutBinding((LinearLayout) rootView, cancelTv, commitTv,
          edLable);
    }
    // Example: if commit_tv is missing, cancel_tv has already been found and id holds
    // R.id.commit_tv, so the message names package:id/commit_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
