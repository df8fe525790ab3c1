/*
 * Binds the mail details screen's view tree to typed fields. inflate parses
 * act_mail_details_layout and passes the root to bind, which finds eleven child views by id and
 * builds the instance through the private constructor. Because bind fails on the first id it
 * cannot find, every field of a built instance is non-null. All fields are final, so the same
 * views stay reachable for as long as the instance is kept.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActMailDetailsLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backLetterTv;

  @NonNull
  public final TextView counselorInfoTv;

  @NonNull
  public final ImageView luckImage;

  @NonNull
  public final TextView mailContentTv;

  @NonNull
  public final RoundRelativeLayout thankLayout;

  @NonNull
  public final TextView thankStatusTv;

  @NonNull
  public final TextView thankTv;

  @NonNull
  public final LinearLayout thankWriteBackLayout;

  /**
   * The view under the toolbar id must be a ToolbarView, or the lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final RoundImageview userAvatarImg;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ActMailDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backLetterTv, @NonNull TextView counselorInfoTv,
      @NonNull ImageView luckImage, @NonNull TextView mailContentTv,
      @NonNull RoundRelativeLayout thankLayout, @NonNull TextView thankStatusTv,
      @NonNull TextView thankTv, @NonNull LinearLayout thankWriteBackLayout,
      @NonNull ToolbarView toolbar, @NonNull RoundImageview userAvatarImg,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.backLetterTv = backLetterTv;
    this.counselorInfoTv = counselorInfoTv;
    this.luckImage = luckImage;
    this.mailContentTv = mailContentTv;
    this.thankLayout = thankLayout;
    this.thankStatusTv = thankStatusTv;
    this.thankTv = thankTv;
    this.thankWriteBackLayout = thankWriteBackLayout;
    this.toolbar = toolbar;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMailDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMailDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches here, so bind always
    // receives this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.act_mail_details_layout, parent, false);
    // addView is called on parent without a null check, so a caller passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in the listed order. The first one that is absent is left in id and used to
   * build the error message.
   */
  @NonNull
  public static ActMailDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_letter_tv;
      TextView backLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (backLetterTv == null) {
        break missingId;
      }

      id = R.id.counselor_info_tv;
      TextView counselorInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (counselorInfoTv == null) {
        break missingId;
      }

      id = R.id.luck_image;
      ImageView luckImage = ViewBindings.findChildViewById(rootView, id);
      if (luckImage == null) {
        break missingId;
      }

      id = R.id.mail_content_tv;
      TextView mailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mailContentTv == null) {
        break missingId;
      }

      id = R.id.thank_layout;
      RoundRelativeLayout thankLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankLayout == null) {
        break missingId;
      }

      id = R.id.thank_status_tv;
      TextView thankStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (thankStatusTv == null) {
        break missingId;
      }

      id = R.id.thank_tv;
      TextView thankTv = ViewBindings.findChildViewById(rootView, id);
      if (thankTv == null) {
        break missingId;
      }

      id = R.id.thank_write_back_layout;
      LinearLayout thankWriteBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankWriteBackLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      RoundImageview userAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if rootView is some other kind of view.
      return new ActMailDetailsLayoutBinding((LinearLayout) rootView, backLetterTv,
          counselorInfoTv, luckImage, mailContentTv, thankLayout, thankStatusTv, thankTv,
          thankWriteBackLayout, toolbar, userAvatarImg, userNameTv);
    }
    // For example, if only thank_tv is absent, the first six lookups succeed and the message ends
    // with the resource name for thank_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
