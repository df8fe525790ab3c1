/*
 * Binds the login screen's view tree to typed fields. Either inflate method parses
 * act_login_layout and hands the root to bind, which looks up eighteen child views by id and
 * passes them, with the root, to the private constructor. bind throws rather than build a binding
 * with a missing view, so every field of an instance holds a found view. All fields are final, so
 * callers reach the same views through getRoot and the public fields for the life of the instance.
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

public final class ActLoginLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a tree with a root
   * of any other type fails with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountLoginTv;

  @NonNull
  public final TextView codeHintTv;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final ImageView iconImg;

  /**
   * This is bound as a TextView despite its layout-style name, so only TextView methods are
   * available on it. If the view's class changes in the layout resource, this field type and the
   * matching local in bind must change with it.
   */
  @NonNull
  public final TextView loginLayout;

  @NonNull
  public final LinearLayout loginModeLayout;

  @NonNull
  public final ConstraintLayout loginMsgLayout;

  @NonNull
  public final TextView phoneLoginTv;

  @NonNull
  public final LinearLayout registerForgetLayout;

  @NonNull
  public final TextView registerTv;

  /**
   * The view under send_code_layout must be a RoundRelativeLayout, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final RoundRelativeLayout sendCodeLayout;

  @NonNull
  public final TextView ydbjsHintTv;

  @NonNull
  public final LinearLayout ydbjsLayout;

  @NonNull
  public final ImageView ydbjsSelectImg;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already checked for null.
   */
  private ActLoginLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountLoginTv,
      @NonNull TextView codeHintTv, @NonNull LinearLayout codeLayout, @NonNull EditText edCode,
      @NonNull EditText edPassword, @NonNull EditText edPhone, @NonNull TextView forgetPasswordTv,
      @NonNull ImageView iconImg, @NonNull TextView loginLayout,
      @NonNull LinearLayout loginModeLayout, @NonNull ConstraintLayout loginMsgLayout,
      @NonNull TextView phoneLoginTv, @NonNull LinearLayout registerForgetLayout,
      @NonNull TextView registerTv, @NonNull RoundRelativeLayout sendCodeLayout,
      @NonNull TextView ydbjsHintTv, @NonNull LinearLayout ydbjsLayout,
      @NonNull ImageView ydbjsSelectImg) {
    this.rootView = rootView;
    this.accountLoginTv = accountLoginTv;
    this.codeHintTv = codeHintTv;
    this.codeLayout = codeLayout;
    this.edCode = edCode;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.forgetPasswordTv = forgetPasswordTv;
    this.iconImg = iconImg;
    this.loginLayout = loginLayout;
    this.loginModeLayout = loginModeLayout;
    this.loginMsgLayout = loginMsgLayout;
    this.phoneLoginTv = phoneLoginTv;
    this.registerForgetLayout = registerForgetLayout;
    this.registerTv = registerTv;
    this.sendCodeLayout = sendCodeLayout;
    this.ydbjsHintTv = ydbjsHintTv;
    this.ydbjsLayout = ydbjsLayout;
    this.ydbjsSelectImg = ydbjsSelectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the layout params declared on the layout's root
   * element against any container.
   */
  @NonNull
  public static ActLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach is always
    // false. Attaching is done separately below so that bind receives the inflated root itself;
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.act_login_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first absent one, so the error names
   * only that view even when several are missing.
   */
  @NonNull
  public static ActLoginLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_login_tv;
      // The result takes the declared local type, so a view of a different class under this id
      // fails with a ClassCastException, not a null.
      TextView accountLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginTv == null) {
        break missingId;
      }

      id = R.id.code_hint_tv;
      TextView codeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (codeHintTv == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.forget_password_tv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.login_layout;
      TextView loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_mode_layout;
      LinearLayout loginModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginModeLayout == null) {
        break missingId;
      }

      id = R.id.login_msg_layout;
      ConstraintLayout loginMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginMsgLayout == null) {
        break missingId;
      }

      id = R.id.phone_login_tv;
      TextView phoneLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginTv == null) {
        break missingId;
      }

      id = R.id.register_forget_layout;
      LinearLayout registerForgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerForgetLayout == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.send_code_layout;
      RoundRelativeLayout sendCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeLayout == null) {
        break missingId;
      }

      id = R.id.ydbjs_hint_tv;
      TextView ydbjsHintTv = ViewBindings.findChildViewById(rootView, id);
      if (ydbjsHintTv == null) {
        break missingId;
      }

      id = R.id.ydbjs_layout;
      LinearLayout ydbjsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ydbjsLayout == null) {
        break missingId;
      }

      id = R.id.ydbjs_select_img;
      ImageView ydbjsSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (ydbjsSelectImg == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups returned a view.
      return new ActLoginLayoutBinding((ConstraintLayout) rootView, accountLoginTv, codeHintTv,
          codeLayout, edCode, edPassword, edPhone, forgetPasswordTv, iconImg, loginLayout,
          loginModeLayout, loginMsgLayout, phoneLoginTv, registerForgetLayout, registerTv,
          sendCodeLayout, ydbjsHintTv, ydbjsLayout, ydbjsSelectImg);
    }
    // For example, if ed_code is absent, the first three lookups succeed and id is left as
    // R.id.ed_code. getResourceName then returns a name of the form package:id/ed_code, which
    // becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
