/*
 * Gives typed access to the rv_mail_layout tree: a ConstraintLayout root and nine required
 * children, including a SwipeMenuLayout, a RoundRelativeLayout, a nested ConstraintLayout, text
 * views and images. The inflate overloads build the tree and call bind. bind resolves each child
 * in a fixed order and returns the binding only when all are found, otherwise it throws naming the
 * first missing id. Several ids repeat those in the mail history layout, which causes no clash,
 * since each lookup searches only beneath its own root.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.SwipeMenuLayout;

/**
 * Every public field is non-null, because instances come only from bind, and bind throws before
 * constructing one with a missing view.
 */
public final class RvMailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundRelativeLayout, so the view with id delete_layout must be that class or bind's
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final RoundRelativeLayout deleteLayout;

  @NonNull
  public final TextView mailContentTv;

  @NonNull
  public final ConstraintLayout mailInfoLayout;

  @NonNull
  public final ImageView mailNewImg;

  @NonNull
  public final TextView mailNumTv;

  @NonNull
  public final TextView mailTimeTv;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final RoundImageview userAvatarImg;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private and reached only through bind once all nine lookups have succeeded; it stores the
   * views without checking them.
   */
  private RvMailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRelativeLayout deleteLayout, @NonNull TextView mailContentTv,
      @NonNull ConstraintLayout mailInfoLayout, @NonNull ImageView mailNewImg,
      @NonNull TextView mailNumTv, @NonNull TextView mailTimeTv,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull RoundImageview userAvatarImg,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.mailContentTv = mailContentTv;
    this.mailInfoLayout = mailInfoLayout;
    this.mailNewImg = mailNewImg;
    this.mailNumTv = mailNumTv;
    this.mailTimeTv = mailTimeTv;
    this.swipeMenuLayout = swipeMenuLayout;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still gives the root the parent's layout parameters; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_mail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so when a null result breaks out of this block, id names
    // the view that was not found.
    missingId: {
      id = R.id.delete_layout;
      RoundRelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.mail_content_tv;
      TextView mailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mailContentTv == null) {
        break missingId;
      }

      id = R.id.mail_info_layout;
      ConstraintLayout mailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailInfoLayout == null) {
        break missingId;
      }

      id = R.id.mail_new_img;
      ImageView mailNewImg = ViewBindings.findChildViewById(rootView, id);
      if (mailNewImg == null) {
        break missingId;
      }

      id = R.id.mail_num_tv;
      TextView mailNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mailNumTv == null) {
        break missingId;
      }

      id = R.id.mail_time_tv;
      TextView mailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mailTimeTv == null) {
        break missingId;
      }

      // Example: if every earlier view exists but swipeMenuLayout is absent, the break happens
      // here with id equal to R.id.swipeMenuLayout, and the message names it.
      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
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

      // The root is cast here; a root that is not a ConstraintLayout throws a ClassCastException
      // even though every child was found.
      return new RvMailLayoutBinding((ConstraintLayout) rootView, deleteLayout, mailContentTv,
          mailInfoLayout, mailNewImg, mailNumTv, mailTimeTv, swipeMenuLayout, userAvatarImg,
          userNameTv);
    }
    // getResourceName converts the recorded id into its full resource name, so the exception shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
