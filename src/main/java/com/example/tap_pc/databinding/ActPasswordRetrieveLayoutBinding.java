/*
 * Binds the act_password_retrieve_layout layout: a ConstraintLayout root with an ImageView, a
 * LinearLayout, two EditTexts, four TextViews and a RoundRelativeLayout. Either inflate method
 * creates the tree and passes it to bind, or bind is called on an existing tree. bind looks up all
 * nine children by id in a fixed order and throws on the first one it cannot find. A returned
 * instance therefore has every field non-null.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

/**
 * Fields are public and final, so callers use them directly, and they cannot be replaced after
 * bind returns.
 */
public final class ActPasswordRetrieveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout codeTvLayout;

  @NonNull
  public final EditText edAccountTv;

  @NonNull
  public final EditText edCodeTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView retrieveHintTv;

  @NonNull
  public final TextView retrieveTitleTv;

  @NonNull
  public final RoundRelativeLayout sendCodeLayout;

  @NonNull
  public final TextView sendCodeTv;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActPasswordRetrieveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout codeTvLayout,
      @NonNull EditText edAccountTv, @NonNull EditText edCodeTv, @NonNull TextView nextTv,
      @NonNull TextView retrieveHintTv, @NonNull TextView retrieveTitleTv,
      @NonNull RoundRelativeLayout sendCodeLayout, @NonNull TextView sendCodeTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.codeTvLayout = codeTvLayout;
    this.edAccountTv = edAccountTv;
    this.edCodeTv = edCodeTv;
    this.nextTv = nextTv;
    this.retrieveHintTv = retrieveHintTv;
    this.retrieveTitleTv = retrieveTitleTv;
    this.sendCodeLayout = sendCodeLayout;
    this.sendCodeTv = sendCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree is created but not added to any parent.
   */
  @NonNull
  public static ActPasswordRetrieveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPasswordRetrieveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false no matter what the caller asked for, so the root is added at most
    // once, by the addView below.
    View root = inflater.inflate(R.layout.act_password_retrieve_layout, parent, false);
    // Requires parent to be non-null when attachToParent is true; a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view throws after the root has
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActPasswordRetrieveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early through break when a lookup returns null; at that point id holds the
    // id of the view that was not found. For example, with back_img and code_tv_layout present but
    // ed_account_tv absent, id equals R.id.ed_account_tv.
    missingId: {
      // Each id is written to id before its lookup so the failure path can name it.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.code_tv_layout;
      LinearLayout codeTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeTvLayout == null) {
        break missingId;
      }

      id = R.id.ed_account_tv;
      EditText edAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (edAccountTv == null) {
        break missingId;
      }

      id = R.id.ed_code_tv;
      EditText edCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (edCodeTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.retrieve_hint_tv;
      TextView retrieveHintTv = ViewBindings.findChildViewById(rootView, id);
      if (retrieveHintTv == null) {
        break missingId;
      }

      id = R.id.retrieve_title_tv;
      TextView retrieveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (retrieveTitleTv == null) {
        break missingId;
      }

      // The found view must be a RoundRelativeLayout or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.send_code_layout;
      RoundRelativeLayout sendCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeLayout == null) {
        break missingId;
      }

      id = R.id.send_code_tv;
      TextView sendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ActPasswordRetrieveLayoutBinding((ConstraintLayout) rootView, backImg,
          codeTvLayout, edAccountTv, edCodeTv, nextTv, retrieveHintTv, retrieveTitleTv,
          sendCodeLayout, sendCodeTv);
    }
    // Converts the failing id to its package:id/entry resource name for the message of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
