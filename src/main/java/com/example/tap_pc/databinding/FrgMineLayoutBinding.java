/*
 * Gives typed access to the views of the frg_mine_layout resource. The inflate methods build the
 * view tree and hand its root to bind, which looks up twenty child views by id and passes them
 * with the root to the private constructor. Every field is final and set once there, so a binding
 * either holds a complete set of non-null views or is never made. bind stops at the first id it
 * cannot find and throws, and it casts the root to ConstraintLayout, so the layout's root element
 * must be of that type.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

/**
 * Instances come only from bind, since the constructor is private; callers reach the views through
 * the public final fields and the root through getRoot.
 */
public final class FrgMineLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts it; getRoot hands it
   * out so a caller can place it on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout counselorNumLayout;

  @NonNull
  public final TextView counselorNumTv;

  @NonNull
  public final LinearLayout counselorTimeLayout;

  @NonNull
  public final TextView counselorTimeTv;

  @NonNull
  public final LinearLayout counselorUserNumLayout;

  @NonNull
  public final TextView counselorUserNumTv;

  @NonNull
  public final TextView mineConsultTimeTv;

  @NonNull
  public final ImageView mineNotificationImg;

  @NonNull
  public final TextView mineScheduleTv;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final RoundRelativeLayout notificationNewLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView userAgeTv;

  @NonNull
  public final RoundImageview userAvatarImg;

  @NonNull
  public final LinearLayout userConsultDataLayout;

  @NonNull
  public final TextView userDataTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRanknameTv;

  private FrgMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout counselorNumLayout, @NonNull TextView counselorNumTv,
      @NonNull LinearLayout counselorTimeLayout, @NonNull TextView counselorTimeTv,
      @NonNull LinearLayout counselorUserNumLayout, @NonNull TextView counselorUserNumTv,
      @NonNull TextView mineConsultTimeTv, @NonNull ImageView mineNotificationImg,
      @NonNull TextView mineScheduleTv, @NonNull NestedScrollView nestedscrollview,
      @NonNull ConstraintLayout notificationLayout,
      @NonNull RoundRelativeLayout notificationNewLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView settingTv,
      @NonNull TextView userAgeTv, @NonNull RoundImageview userAvatarImg,
      @NonNull LinearLayout userConsultDataLayout, @NonNull TextView userDataTv,
      @NonNull TextView userNameTv, @NonNull TextView userRanknameTv) {
    this.rootView = rootView;
    this.counselorNumLayout = counselorNumLayout;
    this.counselorNumTv = counselorNumTv;
    this.counselorTimeLayout = counselorTimeLayout;
    this.counselorTimeTv = counselorTimeTv;
    this.counselorUserNumLayout = counselorUserNumLayout;
    this.counselorUserNumTv = counselorUserNumTv;
    this.mineConsultTimeTv = mineConsultTimeTv;
    this.mineNotificationImg = mineNotificationImg;
    this.mineScheduleTv = mineScheduleTv;
    this.nestedscrollview = nestedscrollview;
    this.notificationLayout = notificationLayout;
    this.notificationNewLayout = notificationNewLayout;
    this.refreshLayout = refreshLayout;
    this.settingTv = settingTv;
    this.userAgeTv = userAgeTv;
    this.userAvatarImg = userAvatarImg;
    this.userConsultDataLayout = userConsultDataLayout;
    this.userDataTv = userDataTv;
    this.userNameTv = userNameTv;
    this.userRanknameTv = userRanknameTv;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root's layout_ attributes have no container to
   * build LayoutParams from, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FrgMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done below with addView, which keeps the inflated root, not the parent, as the value handed
    // to bind.
    View root = inflater.inflate(R.layout.frg_mine_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, including one inflated elsewhere; the lookups run
   * in a fixed order and the first absent id ends them.
   */
  @NonNull
  public static FrgMineLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Leaving this block by break is the only way to reach the throw below; a run where all twenty
    // views are found returns from inside it.
    missingId: {
      // Each id is stored before its lookup so that, when the lookup yields null, id still names
      // that view. Example: if counselor_num_tv is absent, the first lookup passes, id is then set
      // to R.id.counselor_num_tv, the second lookup returns null and the break leaves id at that
      // value.
      id = R.id.counselor_num_layout;
      LinearLayout counselorNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (counselorNumLayout == null) {
        break missingId;
      }

      id = R.id.counselor_num_tv;
      TextView counselorNumTv = ViewBindings.findChildViewById(rootView, id);
      if (counselorNumTv == null) {
        break missingId;
      }

      id = R.id.counselor_time_layout;
      LinearLayout counselorTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (counselorTimeLayout == null) {
        break missingId;
      }

      id = R.id.counselor_time_tv;
      TextView counselorTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (counselorTimeTv == null) {
        break missingId;
      }

      id = R.id.counselor_user_num_layout;
      LinearLayout counselorUserNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (counselorUserNumLayout == null) {
        break missingId;
      }

      id = R.id.counselor_user_num_tv;
      TextView counselorUserNumTv = ViewBindings.findChildViewById(rootView, id);
      if (counselorUserNumTv == null) {
        break missingId;
      }

      id = R.id.mine_consult_time_tv;
      TextView mineConsultTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mineConsultTimeTv == null) {
        break missingId;
      }

      id = R.id.mine_notification_img;
      ImageView mineNotificationImg = ViewBindings.findChildViewById(rootView, id);
      if (mineNotificationImg == null) {
        break missingId;
      }

      id = R.id.mine_schedule_tv;
      TextView mineScheduleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineScheduleTv == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notification_new_layout;
      RoundRelativeLayout notificationNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.user_age_tv;
      TextView userAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgeTv == null) {
        break missingId;
      }

      // The same R.id constant is used by other layouts too; the lookup is scoped to rootView, so
      // only the view in this tree can match.
      id = R.id.user_avatar_img;
      RoundImageview userAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_consult_data_layout;
      LinearLayout userConsultDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (userConsultDataLayout == null) {
        break missingId;
      }

      id = R.id.user_data_tv;
      TextView userDataTv = ViewBindings.findChildViewById(rootView, id);
      if (userDataTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_rankname_tv;
      TextView userRanknameTv = ViewBindings.findChildViewById(rootView, id);
      if (userRanknameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all twenty children were found.
      return new FrgMineLayoutBinding((ConstraintLayout) rootView, counselorNumLayout,
          counselorNumTv, counselorTimeLayout, counselorTimeTv, counselorUserNumLayout,
          counselorUserNumTv, mineConsultTimeTv, mineNotificationImg, mineScheduleTv,
          nestedscrollview, notificationLayout, notificationNewLayout, refreshLayout, settingTv,
          userAgeTv, userAvatarImg, userConsultDataLayout, userDataTv, userNameTv, userRanknameTv);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // com.example.tap_pc:id/counselor_num_tv, so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return true for every call that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
