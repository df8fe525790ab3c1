/*
 * Binds rv_consult_layout to ten typed child views: two RoundRelativeLayout containers, seven
 * TextViews and a RoundImageview. Creation always ends in bind, which fetches each id in the order
 * the fields are declared, stops at the first null and throws with that id's name. When all ten
 * are present, bind casts the root to ConstraintLayout and hands everything to the private
 * constructor. The fields are final and public, so callers can read and change the views but
 * cannot swap them for others.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

/**
 * RvConsultLayoutBinding 视图绑定类
 * 用于绑定 rv_consult_layout.xml 的视图元素
 * 提供类型安全的视图访问方式
 */
public final class RvConsultLayoutBinding implements ViewBinding {
  /**
   * 根布局视图
   * 存储整个 Consult 布局的根节点
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 咨询申请布局
   * RoundRelativeLayout 类型，包含咨询申请相关的UI元素
   */
  @NonNull
  public final RoundRelativeLayout consultApplyLayout;

  /**
   * 咨询申请文本
   * 显示咨询申请的状态或信息
   */
  @NonNull
  public final TextView consultApplyTv;

  /**
   * 咨询时间文本
   * 显示咨询的时间信息
   */
  @NonNull
  public final TextView consultTimeTv;

  /**
   * 咨询类型布局
   * RoundRelativeLayout 类型，包含咨询类型相关的UI元素
   */
  @NonNull
  public final RoundRelativeLayout consultTypeLayout;

  /**
   * 咨询类型文本
   * 显示咨询的类型信息
   */
  @NonNull
  public final TextView consultTypeTv;

  /**
   * 开始咨询时间文本
   * 显示咨询开始的时间信息
   */
  @NonNull
  public final TextView startConsultTimeTv;

  /**
   * 开始咨询文本
   * 显示咨询开始的状态或信息
   */
  @NonNull
  public final TextView startConsultTv;

  /**
   * 用户年龄和用户类型文本
   * 显示用户的年龄和用户类型信息
   */
  @NonNull
  public final TextView userAgeAndUsertypeTv;

  /**
   * 用户头像图片
   * 显示用户的头像图片
   */
  @NonNull
  public final RoundImageview userAvatarImg;

  /**
   * 用户名称文本
   * 显示用户的名称信息
   */
  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so the only instances come from bind; the argument order here must match the order
   * bind passes them in, since several parameters share the TextView type and a swap would still
   * compile.
   */
  private RvConsultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRelativeLayout consultApplyLayout, @NonNull TextView consultApplyTv,
      @NonNull TextView consultTimeTv, @NonNull RoundRelativeLayout consultTypeLayout,
      @NonNull TextView consultTypeTv, @NonNull TextView startConsultTimeTv,
      @NonNull TextView startConsultTv, @NonNull TextView userAgeAndUsertypeTv,
      @NonNull RoundImageview userAvatarImg, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.consultApplyLayout = consultApplyLayout;
    this.consultApplyTv = consultApplyTv;
    this.consultTimeTv = consultTimeTv;
    this.consultTypeLayout = consultTypeLayout;
    this.consultTypeTv = consultTypeTv;
    this.startConsultTimeTv = startConsultTimeTv;
    this.startConsultTv = startConsultTv;
    this.userAgeAndUsertypeTv = userAgeAndUsertypeTv;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
  }

  /**
   * 获取根布局视图
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return: callers get the ConstraintLayout without casting from View.
    return rootView;
  }

  /**
   * 静态方法：从布局文件创建绑定实例
   */
  @NonNull
  public static RvConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the inflater does not turn the root's layout_ size attributes
    // into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法：从布局文件创建绑定实例
   */
  @NonNull
  public static RvConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the layout root;
    // adding it to the parent happens separately below.
    View root = inflater.inflate(R.layout.rv_consult_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 静态方法：绑定已存在的视图
   */
  @NonNull
  public static RvConsultLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block can name the one
    // that failed.
    int id;
    // Every failed check breaks to the end of this block and skips the constructor call; the only
    // normal exit from the block is the return.
    missingId: {
      id = R.id.consult_apply_layout;
      // findChildViewById returns null when no view beneath the root has this id; the assignment
      // casts the result, so a wrong view type fails with ClassCastException rather than the
      // missing-view message.
      RoundRelativeLayout consultApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultApplyLayout == null) {
        break missingId;
      }

      id = R.id.consult_apply_tv;
      TextView consultApplyTv = ViewBindings.findChildViewById(rootView, id);
      if (consultApplyTv == null) {
        break missingId;
      }

      id = R.id.consult_time_tv;
      TextView consultTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (consultTimeTv == null) {
        break missingId;
      }

      id = R.id.consult_type_layout;
      RoundRelativeLayout consultTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultTypeLayout == null) {
        break missingId;
      }

      id = R.id.consult_type_tv;
      TextView consultTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (consultTypeTv == null) {
        break missingId;
      }

      id = R.id.start_consult_time_tv;
      TextView startConsultTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startConsultTimeTv == null) {
        break missingId;
      }

      id = R.id.start_consult_tv;
      TextView startConsultTv = ViewBindings.findChildViewById(rootView, id);
      if (startConsultTv == null) {
        break missingId;
      }

      id = R.id.user_age_and_usertype_tv;
      TextView userAgeAndUsertypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgeAndUsertypeTv == null) {
        break missingId;
      }

      // RoundImageview is matched by type like the platform widgets, so the element with this id
      // must be that class or a subclass.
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

      // Arguments are passed in the constructor's parameter order, and the seven TextViews are
      // told apart only by position.
      return new RvConsultLayoutBinding((ConstraintLayout) rootView, consultApplyLayout,
          consultApplyTv, consultTimeTv, consultTypeLayout, consultTypeTv, startConsultTimeTv,
          startConsultTv, userAgeAndUsertypeTv, userAvatarImg, userNameTv);
    }
    // For example, if user_age_and_usertype_tv is absent, id holds R.id.user_age_and_usertype_tv
    // and the message ends with :id/user_age_and_usertype_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
