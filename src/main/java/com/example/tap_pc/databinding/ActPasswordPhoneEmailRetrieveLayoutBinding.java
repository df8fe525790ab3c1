/*
 * Binds the act_password_phone_email_retrieve_layout layout: a ConstraintLayout root with five
 * TextViews, two LinearLayouts, two EditTexts, an ImageView and a RoundRelativeLayout. The inflate
 * methods create the tree from that layout resource and pass it to bind. bind finds each of the
 * eleven children by id, in alphabetical order of id name, and returns only when all are present.
 * Otherwise it throws and names the first missing one. The fields are final, so the same view
 * objects are held for as long as the instance lives.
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
 * One instance wraps one inflated tree; binding the same root twice creates a second instance that
 * refers to the same view objects.
 */
public final class ActPasswordPhoneEmailRetrieveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountHintTv;

  @NonNull
  public final LinearLayout accountTvLayout;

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
  public final TextView retrieveMessageTv;

  @NonNull
  public final TextView retrieveModeTv;

  /**
   * A custom RoundRelativeLayout, which must be present under send_code_layout and be of that
   * type, or bind fails.
   */
  @NonNull
  public final RoundRelativeLayout sendCodeLayout;

  @NonNull
  public final TextView sendCodeTv;

  /**
   * Private, so bind is the only way to create an instance, and every field therefore comes from a
   * successful id lookup.
   */
  private ActPasswordPhoneEmailRetrieveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountHintTv, @NonNull LinearLayout accountTvLayout,
      @NonNull ImageView backImg, @NonNull LinearLayout codeTvLayout,
      @NonNull EditText edAccountTv, @NonNull EditText edCodeTv, @NonNull TextView nextTv,
      @NonNull TextView retrieveMessageTv, @NonNull TextView retrieveModeTv,
      @NonNull RoundRelativeLayout sendCodeLayout, @NonNull TextView sendCodeTv) {
    this.rootView = rootView;
    this.accountHintTv = accountHintTv;
    this.accountTvLayout = accountTvLayout;
    this.backImg = backImg;
    this.codeTvLayout = codeTvLayout;
    this.edAccountTv = edAccountTv;
    this.edCodeTv = edCodeTv;
    this.nextTv = nextTv;
    this.retrieveMessageTv = retrieveMessageTv;
    this.retrieveModeTv = retrieveModeTv;
    this.sendCodeLayout = sendCodeLayout;
    this.sendCodeTv = sendCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, for example to set as an activity's content view.
   */
  @NonNull
  public static ActPasswordPhoneEmailRetrieveLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPasswordPhoneEmailRetrieveLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true; the explicit addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.act_password_phone_email_retrieve_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks one of the eleven ids, bind throws after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActPasswordPhoneEmailRetrieveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently searched id, so when a break exits this block the code
    // after it can name the view that was missing. Views are checked in the order below; only the
    // first missing one is reported.
    missingId: {
      // Set before the search so that the failure path reports this id if the lookup returns null.
      id = R.id.account_hint_tv;
      TextView accountHintTv = ViewBindings.findChildViewById(rootView, id);
      if (accountHintTv == null) {
        break missingId;
      }

      id = R.id.account_tv_layout;
      LinearLayout accountTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountTvLayout == null) {
        break missingId;
      }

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

      id = R.id.retrieve_message_tv;
      TextView retrieveMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (retrieveMessageTv == null) {
        break missingId;
      }

      id = R.id.retrieve_mode_tv;
      TextView retrieveModeTv = ViewBindings.findChildViewById(rootView, id);
      if (retrieveModeTv == null) {
        break missingId;
      }

      id = R.id.send_code_layout;
      // The id must refer to a RoundRelativeLayout inside rootView; a view of another class causes
      // ClassCastException rather than a null result.
      RoundRelativeLayout sendCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeLayout == null) {
        break missingId;
      }

      id = R.id.send_code_tv;
      TextView sendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTv == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the root itself must be a ConstraintLayout or
      // the cast fails.
      return new ActPasswordPhoneEmailRetrieveLayoutBinding((ConstraintLayout) rootView,
          accountHintTv, accountTvLayout, backImg, codeTvLayout, edAccountTv, edCodeTv, nextTv,
          retrieveMessageTv, retrieveModeTv, sendCodeLayout, sendCodeTv);
    }
    // Maps the failing id to its package:id/entry resource name so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reaches callers of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
