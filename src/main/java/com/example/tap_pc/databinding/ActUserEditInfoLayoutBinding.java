/*
 * Gives typed access to the twenty child views of act_user_edit_info_layout: three EditTexts, two
 * RoundRelativeLayouts, one ToolbarView, one ImageView and thirteen TextViews. The inflate
 * overloads produce the view tree and pass its root to bind. bind resolves every child by id in
 * alphabetical id order before calling the private constructor. An absent id makes bind throw a
 * NullPointerException naming the first one missed, while a view of the wrong class fails its cast
 * instead. A returned binding therefore has every field set and a LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActUserEditInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the same view that was passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edIntroduceTv;

  @NonNull
  public final EditText edNameTv;

  @NonNull
  public final EditText edOneIntroduceTv;

  @NonNull
  public final TextView emailUpdateBind;

  /**
   * Typed as RoundRelativeLayout, so the view with id email_update_bind_layout must be that class
   * or a subclass. A plain layout there throws ClassCastException during bind instead of the
   * missing-view exception.
   */
  @NonNull
  public final RoundRelativeLayout emailUpdateBindLayout;

  @NonNull
  public final TextView genderGirlTv;

  @NonNull
  public final TextView genderManTv;

  @NonNull
  public final TextView phoneUpdateBind;

  /**
   * Like emailUpdateBindLayout, this is a separate required lookup from its TextView sibling
   * phoneUpdateBind; both ids must exist for bind to succeed.
   */
  @NonNull
  public final RoundRelativeLayout phoneUpdateBindLayout;

  @NonNull
  public final TextView selectBirthdayTv;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ImageView userAvatarImage;

  @NonNull
  public final TextView userBirthdayHintTv;

  @NonNull
  public final TextView userEmailHintTv;

  @NonNull
  public final TextView userEmailTv;

  @NonNull
  public final TextView userGenderHintTv;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final TextView userNameHintTv;

  @NonNull
  public final TextView userPhoneHintTv;

  @NonNull
  public final TextView userPhoneTv;

  /**
   * Takes the root plus twenty children in field order. It is reachable only from bind, after each
   * child argument has passed a null check.
   */
  private ActUserEditInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edIntroduceTv, @NonNull EditText edNameTv,
      @NonNull EditText edOneIntroduceTv, @NonNull TextView emailUpdateBind,
      @NonNull RoundRelativeLayout emailUpdateBindLayout, @NonNull TextView genderGirlTv,
      @NonNull TextView genderManTv, @NonNull TextView phoneUpdateBind,
      @NonNull RoundRelativeLayout phoneUpdateBindLayout, @NonNull TextView selectBirthdayTv,
      @NonNull ToolbarView toolbar, @NonNull ImageView userAvatarImage,
      @NonNull TextView userBirthdayHintTv, @NonNull TextView userEmailHintTv,
      @NonNull TextView userEmailTv, @NonNull TextView userGenderHintTv, @NonNull TextView userIdTv,
      @NonNull TextView userNameHintTv, @NonNull TextView userPhoneHintTv,
      @NonNull TextView userPhoneTv) {
    this.rootView = rootView;
    this.edIntroduceTv = edIntroduceTv;
    this.edNameTv = edNameTv;
    this.edOneIntroduceTv = edOneIntroduceTv;
    this.emailUpdateBind = emailUpdateBind;
    this.emailUpdateBindLayout = emailUpdateBindLayout;
    this.genderGirlTv = genderGirlTv;
    this.genderManTv = genderManTv;
    this.phoneUpdateBind = phoneUpdateBind;
    this.phoneUpdateBindLayout = phoneUpdateBindLayout;
    this.selectBirthdayTv = selectBirthdayTv;
    this.toolbar = toolbar;
    this.userAvatarImage = userAvatarImage;
    this.userBirthdayHintTv = userBirthdayHintTv;
    this.userEmailHintTv = userEmailHintTv;
    this.userEmailTv = userEmailTv;
    this.userGenderHintTv = userGenderHintTv;
    this.userIdTv = userIdTv;
    this.userNameHintTv = userNameHintTv;
    this.userPhoneHintTv = userPhoneHintTv;
    this.userPhoneTv = userPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserEditInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's layout_ attributes are not turned into
    // LayoutParams; whoever adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserEditInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps one path: a given parent only shapes
    // LayoutParams. attachToParent true needs a non-null parent, or parent.addView throws.
    View root = inflater.inflate(R.layout.act_user_edit_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserEditInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, from ed_introduce_tv to user_phone_tv, and
      // stop at the first miss, so that order decides which id an error reports.
      id = R.id.ed_introduce_tv;
      EditText edIntroduceTv = ViewBindings.findChildViewById(rootView, id);
      if (edIntroduceTv == null) {
        break missingId;
      }

      id = R.id.ed_name_tv;
      EditText edNameTv = ViewBindings.findChildViewById(rootView, id);
      if (edNameTv == null) {
        break missingId;
      }

      // This id keeps a capital letter, so R.id.ed_oneIntroduce_tv must be written with that exact
      // case, while the field that holds it is edOneIntroduceTv.
      id = R.id.ed_oneIntroduce_tv;
      EditText edOneIntroduceTv = ViewBindings.findChildViewById(rootView, id);
      if (edOneIntroduceTv == null) {
        break missingId;
      }

      id = R.id.email_update_bind;
      TextView emailUpdateBind = ViewBindings.findChildViewById(rootView, id);
      if (emailUpdateBind == null) {
        break missingId;
      }

      id = R.id.email_update_bind_layout;
      RoundRelativeLayout emailUpdateBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailUpdateBindLayout == null) {
        break missingId;
      }

      id = R.id.gender_girl_tv;
      TextView genderGirlTv = ViewBindings.findChildViewById(rootView, id);
      if (genderGirlTv == null) {
        break missingId;
      }

      id = R.id.gender_man_tv;
      TextView genderManTv = ViewBindings.findChildViewById(rootView, id);
      if (genderManTv == null) {
        break missingId;
      }

      id = R.id.phone_update_bind;
      TextView phoneUpdateBind = ViewBindings.findChildViewById(rootView, id);
      if (phoneUpdateBind == null) {
        break missingId;
      }

      id = R.id.phone_update_bind_layout;
      RoundRelativeLayout phoneUpdateBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneUpdateBindLayout == null) {
        break missingId;
      }

      id = R.id.select_birthday_tv;
      TextView selectBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthdayTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is the same constant that the other bindings here use; in this layout it must
      // resolve to a ToolbarView below the root.
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar_image;
      // The only ImageView lookup in this layout; a different view class under user_avatar_image
      // fails the generic cast with ClassCastException.
      ImageView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      id = R.id.user_birthday_hint_tv;
      TextView userBirthdayHintTv = ViewBindings.findChildViewById(rootView, id);
      if (userBirthdayHintTv == null) {
        break missingId;
      }

      id = R.id.user_email_hint_tv;
      TextView userEmailHintTv = ViewBindings.findChildViewById(rootView, id);
      if (userEmailHintTv == null) {
        break missingId;
      }

      id = R.id.user_email_tv;
      TextView userEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTv == null) {
        break missingId;
      }

      id = R.id.user_gender_hint_tv;
      TextView userGenderHintTv = ViewBindings.findChildViewById(rootView, id);
      if (userGenderHintTv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_name_hint_tv;
      TextView userNameHintTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameHintTv == null) {
        break missingId;
      }

      id = R.id.user_phone_hint_tv;
      TextView userPhoneHintTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneHintTv == null) {
        break missingId;
      }

      id = R.id.user_phone_tv;
      TextView userPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException even
      // after all twenty children were found.
      return new ActUserEditInfoLayoutBinding((LinearLayout) rootView, edIntroduceTv, edNameTv,
          edOneIntroduceTv, emailUpdateBind, emailUpdateBindLayout, genderGirlTv, genderManTv,
          phoneUpdateBind, phoneUpdateBindLayout, selectBirthdayTv, toolbar, userAvatarImage,
          userBirthdayHintTv, userEmailHintTv, userEmailTv, userGenderHintTv, userIdTv,
          userNameHintTv, userPhoneHintTv, userPhoneTv);
    }
    // If only user_id_tv and user_phone_tv are absent, the block breaks at user_id_tv because it
    // is looked up first. id then holds R.id.user_id_tv and the message ends in id/user_id_tv;
    // user_phone_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
