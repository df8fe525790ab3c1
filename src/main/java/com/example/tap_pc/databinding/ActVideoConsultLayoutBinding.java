/*
 * Gives typed access to the seventeen child views of act_video_consult_layout: two NERtcVideoView
 * render views, six ImageViews, three RoundRelativeLayouts, five TextViews and one LinearLayout.
 * Either inflate overload builds the tree and passes its root to bind. bind resolves the children
 * in alphabetical id order, casts the root to ConstraintLayout and only then builds the binding. A
 * missing id makes bind throw a NullPointerException naming the first id not found, so a returned
 * binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class ActVideoConsultLayoutBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView consultRecordImg;

  @NonNull
  public final ImageView consultStatusImg;

  @NonNull
  public final ImageView consultSwitchBg;

  @NonNull
  public final RoundRelativeLayout consultTimeLayout;

  @NonNull
  public final TextView consultTimeTv;

  @NonNull
  public final TextView dataStatusTv;

  @NonNull
  public final ImageView localBlurImg;

  @NonNull
  public final ImageView remoteBlurImg;

  /**
   * One of two NERtcVideoView fields, whose class comes from the imported SDK package. The view
   * with id render_local_user must be exactly that class or a subclass, or the generic lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NERtcVideoView renderLocalUser;

  /**
   * Looked up separately from renderLocalUser, so both render_local_user and
   * render_local_user_layout must exist for bind to succeed, however the XML nests them.
   */
  @NonNull
  public final RoundRelativeLayout renderLocalUserLayout;

  @NonNull
  public final NERtcVideoView renderRemoteUser;

  @NonNull
  public final RoundRelativeLayout sureConsultStatusLayout;

  @NonNull
  public final TextView sureConsultStatusTv;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView userAgeTypeTv;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userNameTv;

  /**
   * Takes the root plus seventeen children in field order. Only bind calls it, after every child
   * has passed its null check.
   */
  private ActVideoConsultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView consultRecordImg, @NonNull ImageView consultStatusImg,
      @NonNull ImageView consultSwitchBg, @NonNull RoundRelativeLayout consultTimeLayout,
      @NonNull TextView consultTimeTv, @NonNull TextView dataStatusTv,
      @NonNull ImageView localBlurImg, @NonNull ImageView remoteBlurImg,
      @NonNull NERtcVideoView renderLocalUser, @NonNull RoundRelativeLayout renderLocalUserLayout,
      @NonNull NERtcVideoView renderRemoteUser,
      @NonNull RoundRelativeLayout sureConsultStatusLayout, @NonNull TextView sureConsultStatusTv,
      @NonNull ImageView toolBarBack, @NonNull TextView userAgeTypeTv,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.consultRecordImg = consultRecordImg;
    this.consultStatusImg = consultStatusImg;
    this.consultSwitchBg = consultSwitchBg;
    this.consultTimeLayout = consultTimeLayout;
    this.consultTimeTv = consultTimeTv;
    this.dataStatusTv = dataStatusTv;
    this.localBlurImg = localBlurImg;
    this.remoteBlurImg = remoteBlurImg;
    this.renderLocalUser = renderLocalUser;
    this.renderLocalUserLayout = renderLocalUserLayout;
    this.renderRemoteUser = renderRemoteUser;
    this.sureConsultStatusLayout = sureConsultStatusLayout;
    this.sureConsultStatusTv = sureConsultStatusTv;
    this.toolBarBack = toolBarBack;
    this.userAgeTypeTv = userAgeTypeTv;
    this.userInfoLayout = userInfoLayout;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes create no LayoutParams, so a caller that
    // adds the root elsewhere must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a given parent only shapes LayoutParams, and the addView below
    // attaches. attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.act_video_consult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoConsultLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, from consult_record_img to user_name_tv, and the
      // first miss ends the block, so this order fixes which id an error names.
      id = R.id.consult_record_img;
      ImageView consultRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (consultRecordImg == null) {
        break missingId;
      }

      id = R.id.consult_status_img;
      ImageView consultStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (consultStatusImg == null) {
        break missingId;
      }

      id = R.id.consult_switch_bg;
      ImageView consultSwitchBg = ViewBindings.findChildViewById(rootView, id);
      if (consultSwitchBg == null) {
        break missingId;
      }

      id = R.id.consult_time_layout;
      RoundRelativeLayout consultTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultTimeLayout == null) {
        break missingId;
      }

      id = R.id.consult_time_tv;
      TextView consultTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (consultTimeTv == null) {
        break missingId;
      }

      id = R.id.data_status_tv;
      TextView dataStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (dataStatusTv == null) {
        break missingId;
      }

      id = R.id.local_blur_img;
      ImageView localBlurImg = ViewBindings.findChildViewById(rootView, id);
      if (localBlurImg == null) {
        break missingId;
      }

      id = R.id.remote_blur_img;
      ImageView remoteBlurImg = ViewBindings.findChildViewById(rootView, id);
      if (remoteBlurImg == null) {
        break missingId;
      }

      id = R.id.render_local_user;
      // The generic lookup casts the found view to NERtcVideoView; another class under this id
      // throws ClassCastException here rather than reaching the missing-id message.
      NERtcVideoView renderLocalUser = ViewBindings.findChildViewById(rootView, id);
      if (renderLocalUser == null) {
        break missingId;
      }

      id = R.id.render_local_user_layout;
      RoundRelativeLayout renderLocalUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (renderLocalUserLayout == null) {
        break missingId;
      }

      id = R.id.render_remote_user;
      // The second render view needs its own id, render_remote_user; finding render_local_user
      // does not satisfy it.
      NERtcVideoView renderRemoteUser = ViewBindings.findChildViewById(rootView, id);
      if (renderRemoteUser == null) {
        break missingId;
      }

      id = R.id.sure_consult_status_layout;
      RoundRelativeLayout sureConsultStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureConsultStatusLayout == null) {
        break missingId;
      }

      id = R.id.sure_consult_status_tv;
      TextView sureConsultStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (sureConsultStatusTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.user_age_type_tv;
      TextView userAgeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgeTypeTv == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root class throws ClassCastException at
      // this cast even when all seventeen children exist.
      return new ActVideoConsultLayoutBinding((ConstraintLayout) rootView, consultRecordImg,
          consultStatusImg, consultSwitchBg, consultTimeLayout, consultTimeTv, dataStatusTv,
          localBlurImg, remoteBlurImg, renderLocalUser, renderLocalUserLayout, renderRemoteUser,
          sureConsultStatusLayout, sureConsultStatusTv, toolBarBack, userAgeTypeTv, userInfoLayout,
          userNameTv);
    }
    // If render_remote_user is the only missing id, the message ends in id/render_remote_user. If
    // data_status_tv were also missing, it would be named instead, because it sorts earlier and is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
