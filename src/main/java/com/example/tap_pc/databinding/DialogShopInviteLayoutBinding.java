/*
 * Binds a dialog layout with a LinearLayout root to one image view and four text views. bind looks
 * them up in a fixed order (cancel_img, cancel_tv, invite_content_tv, invite_title_tv, sure_tv)
 * and throws on the first one missing. A constructed binding therefore holds five non-null
 * children, and both inflate overloads end in bind.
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

public final class DialogShopInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView inviteContentTv;

  @NonNull
  public final TextView inviteTitleTv;

  @NonNull
  public final TextView sureTv;

  private DialogShopInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelImg, @NonNull TextView cancelTv,
      @NonNull TextView inviteContentTv, @NonNull TextView inviteTitleTv,
      @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.cancelTv = cancelTv;
    this.inviteContentTv = inviteContentTv;
    this.inviteTitleTv = inviteTitleTv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shop_invite_layout, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopInviteLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps to the error path with id holding the failed lookup; e.g. a
    // layout lacking only invite_title_tv reports that id even though three views were already
    // found.
    missingId: {
      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.invite_content_tv;
      TextView inviteContentTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteContentTv == null) {
        break missingId;
      }

      id = R.id.invite_title_tv;
      TextView inviteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitleTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null; the cast still requires the
      // layout's root to be a LinearLayout.
      return new DialogShopInviteLayoutBinding((LinearLayout) rootView, cancelImg, cancelTv,
          inviteContentTv, inviteTitleTv, sureTv);
    }
    // getResourceName converts the int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
