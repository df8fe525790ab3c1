/*
 * Binds the inflated rv_all_consult_layout to typed fields, so callers reach its sixteen named
 * child views without repeated lookups. Both inflate overloads end in bind. bind looks up every
 * child id in a fixed order and either builds the binding through the private constructor or
 * throws on the first id it cannot find. Every field is final and set once, and only bind creates
 * instances, so a binding exists only when all sixteen views were found.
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
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.consult.MineConsultAwaitConsultView;
import com.example.tap_pc.ui.view.consult.MineConsultCounselorCancelApplyView;
import com.example.tap_pc.ui.view.consult.MineConsultUpdateDateView;
import com.example.tap_pc.ui.view.consult.MineConsultUserCancelApplyView;
import com.example.tap_pc.ui.view.consult.MineConsultUserUpdateDateView;

/**
 * RvAllConsultLayoutBinding 视图绑定类
 * 用于绑定 rv_all_consult_layout.xml 的视图元素
 * 提供类型安全的视图访问方式
 */
public final class RvAllConsultLayoutBinding implements ViewBinding {
  /**
   * 根布局视图
   * 存储整个 All Consult 布局的根节点
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 预约更新状态文本
   * 显示预约更新的状态信息
   */
  @NonNull
  public final TextView appointUpdateStatusTv;

  /**
   * 预约更新时间和店铺类型布局
   * 容器，包含预约更新的时间和店铺类型信息
   */
  @NonNull
  public final RoundRelativeLayout appointUpdateTimeShopTypeLayout;

  /**
   * 预约更新时间和店铺类型文本
   * 显示预约更新的时间和店铺类型
   */
  @NonNull
  public final TextView appointUpdateTimeShopTypeTv;

  /**
   * 预约更新时间文本
   * 显示预约更新的时间
   */
  @NonNull
  public final TextView appointUpdateTimeTv;

  /**
   * 待咨询视图
   * 自定义视图组件，显示待咨询的预约信息
   */
  @NonNull
  public final MineConsultAwaitConsultView awaitConsultLayout;

  /**
   * 咨询底部信息布局
   * 容器，包含咨询的底部信息
   */
  @NonNull
  public final ConstraintLayout consultBottomInfoLayout;

  /**
   * 咨询日期文本
   * 显示咨询的日期
   */
  @NonNull
  public final TextView consultDayTv;

  /**
   * 咨询信息布局
   * 容器，包含咨询的基本信息
   */
  @NonNull
  public final ConstraintLayout consultInfoLayout;

  /**
   * 咨询线布局
   * 容器，包含咨询的线形信息
   */
  @NonNull
  public final ConstraintLayout consultLineLayout;

  /**
   * 咨询年份文本
   * 显示咨询的年份
   */
  @NonNull
  public final TextView consultYearTv;

  /**
   * 咨询师取消申请视图
   * 自定义视图组件，显示咨询师取消申请的状态
   */
  @NonNull
  public final MineConsultCounselorCancelApplyView counselorCancelApplyLayout;

  /**
   * 日期布局
   * 容器，包含日期信息
   */
  @NonNull
  public final ConstraintLayout dayLayout;

  /**
   * 组织预约时间标题文本
   * 显示组织预约时间的标题
   */
  @NonNull
  public final TextView orgAppointTimeTitleTv;

  /**
   * 更新日期视图
   * 自定义视图组件，显示更新的日期信息
   */
  @NonNull
  public final MineConsultUpdateDateView updateDateLayout;

  /**
   * 用户取消申请视图
   * 自定义视图组件，显示用户取消申请的状态
   */
  @NonNull
  public final MineConsultUserCancelApplyView userCancelApplyLayout;

  /**
   * 用户更新日期视图
   * 自定义视图组件，显示用户更新的日期信息
   */
  @NonNull
  public final MineConsultUserUpdateDateView userUpdateDateLayout;

  /**
   * 私有构造函数
   * 初始化所有视图引用，由bind方法调用
   * 参数说明：
   * - rootView：根布局视图，存储整个 All Consult 布局的根节点
   * - appointUpdateStatusTv：预约更新状态文本，显示预约更新的状态信息
   * - appointUpdateTimeShopTypeLayout：预约更新时间和店铺类型布局，容器，包含预约更新的时间和店铺类型信息
   * - appointUpdateTimeShopTypeTv：预约更新时间和店铺类型文本，显示预约更新的时间和店铺类型
   * - appointUpdateTimeTv：预约更新时间文本，显示预约更新的时间
   * - awaitConsultLayout：待咨询视图，自定义视图组件，显示待咨询的预约信息
   * - consultBottomInfoLayout：咨询底部信息布局，容器，包含咨询的底部信息
   * - consultDayTv：咨询日期文本，显示咨询的日期
   * - consultInfoLayout：咨询信息布局，容器，包含咨询的基本信息
   * - consultLineLayout：咨询线布局，容器，包含咨询的线形信息
   * - consultYearTv：咨询年份文本，显示咨询的年份
   * - counselorCancelApplyLayout：咨询师取消申请视图，自定义视图组件，显示咨询师取消申请的状态
   * - dayLayout：日期布局，容器，包含日期信息
   * - orgAppointTimeTitleTv：组织预约时间标题文本，显示组织预约时间的标题
   * - updateDateLayout：更新日期视图，自定义视图组件，显示更新的日期信息
   * - userCancelApplyLayout：用户取消申请视图，自定义视图组件，显示用户取消申请的状态
   * - userUpdateDateLayout：用户更新日期视图，自定义视图组件，显示用户更新的日期信息
   */
  private RvAllConsultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointUpdateStatusTv,
      @NonNull RoundRelativeLayout appointUpdateTimeShopTypeLayout,
      @NonNull TextView appointUpdateTimeShopTypeTv, @NonNull TextView appointUpdateTimeTv,
      @NonNull MineConsultAwaitConsultView awaitConsultLayout,
      @NonNull ConstraintLayout consultBottomInfoLayout, @NonNull TextView consultDayTv,
      @NonNull ConstraintLayout consultInfoLayout, @NonNull ConstraintLayout consultLineLayout,
      @NonNull TextView consultYearTv,
      @NonNull MineConsultCounselorCancelApplyView counselorCancelApplyLayout,
      @NonNull ConstraintLayout dayLayout, @NonNull TextView orgAppointTimeTitleTv,
      @NonNull MineConsultUpdateDateView updateDateLayout,
      @NonNull MineConsultUserCancelApplyView userCancelApplyLayout,
      @NonNull MineConsultUserUpdateDateView userUpdateDateLayout) {
    // The arguments arrive already null-checked and typed by bind, so the constructor only stores
    // them and runs no lookups of its own.
    this.rootView = rootView;
    this.appointUpdateStatusTv = appointUpdateStatusTv;
    this.appointUpdateTimeShopTypeLayout = appointUpdateTimeShopTypeLayout;
    this.appointUpdateTimeShopTypeTv = appointUpdateTimeShopTypeTv;
    this.appointUpdateTimeTv = appointUpdateTimeTv;
    this.awaitConsultLayout = awaitConsultLayout;
    this.consultBottomInfoLayout = consultBottomInfoLayout;
    this.consultDayTv = consultDayTv;
    this.consultInfoLayout = consultInfoLayout;
    this.consultLineLayout = consultLineLayout;
    this.consultYearTv = consultYearTv;
    this.counselorCancelApplyLayout = counselorCancelApplyLayout;
    this.dayLayout = dayLayout;
    this.orgAppointTimeTitleTv = orgAppointTimeTitleTv;
    this.updateDateLayout = updateDateLayout;
    this.userCancelApplyLayout = userCancelApplyLayout;
    this.userUpdateDateLayout = userUpdateDateLayout;
  }

  /**
   * 获取根布局视图
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, narrowed from the View type of the
    // ViewBinding contract so callers need no cast.
    return rootView;
  }

  /**
   * 静态方法：从布局文件创建绑定实例
   */
  @NonNull
  public static RvAllConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflater turns none of the root's layout_
    // attributes into layout params; use the three-argument overload when those matter.
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法：从布局文件创建绑定实例
   */
  @NonNull
  public static RvAllConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because with true LayoutInflater returns
    // the parent instead of the layout's own root, and bind needs that root; a non-null parent
    // still lets the root's layout_ attributes become matching layout params.
    View root = inflater.inflate(R.layout.rv_all_consult_layout, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * 静态方法：绑定已存在的视图
   */
  @NonNull
  public static RvAllConsultLayoutBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a step breaks out, id still names the view
    // that was not found.
    int id;
    // The labeled block gives every failed lookup one exit: break missingId jumps past the return
    // to the throw below, while full success returns from inside the block. The String variable
    // below reuses the label's name, which Java allows because labels and variables are separate
    // namespaces.
    missingId: {
      id = R.id.appoint_update_status_tv;
      // findChildViewById returns null when no view beneath rootView has this id; the assignment
      // casts the result, so a view with this id but another class fails with ClassCastException
      // rather than the missing-view error.
      TextView appointUpdateStatusTv = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order written here, and the first null ends the scan, so only one
      // missing id is reported even when several are absent.
      if (appointUpdateStatusTv == null) {
        break missingId;
      }

      id = R.id.appoint_update_time_shop_type_layout;
      RoundRelativeLayout appointUpdateTimeShopTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointUpdateTimeShopTypeLayout == null) {
        break missingId;
      }

      id = R.id.appoint_update_time_shop_type_tv;
      TextView appointUpdateTimeShopTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (appointUpdateTimeShopTypeTv == null) {
        break missingId;
      }

      id = R.id.appoint_update_time_tv;
      TextView appointUpdateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (appointUpdateTimeTv == null) {
        break missingId;
      }

      // Custom views are matched by type like platform widgets; the element with this id must
      // inflate to MineConsultAwaitConsultView or a subclass.
      id = R.id.await_consult_layout;
      MineConsultAwaitConsultView awaitConsultLayout = ViewBindings.findChildViewById(rootView, id);
      if (awaitConsultLayout == null) {
        break missingId;
      }

      id = R.id.consult_bottom_info_layout;
      ConstraintLayout consultBottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultBottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.consult_day_tv;
      TextView consultDayTv = ViewBindings.findChildViewById(rootView, id);
      if (consultDayTv == null) {
        break missingId;
      }

      id = R.id.consult_info_layout;
      ConstraintLayout consultInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultInfoLayout == null) {
        break missingId;
      }

      id = R.id.consult_line_layout;
      ConstraintLayout consultLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultLineLayout == null) {
        break missingId;
      }

      id = R.id.consult_year_tv;
      TextView consultYearTv = ViewBindings.findChildViewById(rootView, id);
      if (consultYearTv == null) {
        break missingId;
      }

      id = R.id.counselor_cancel_apply_layout;
      MineConsultCounselorCancelApplyView counselorCancelApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (counselorCancelApplyLayout == null) {
        break missingId;
      }

      id = R.id.day_layout;
      ConstraintLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.org_appoint_time_title_tv;
      TextView orgAppointTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orgAppointTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.update_date_layout;
      MineConsultUpdateDateView updateDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateDateLayout == null) {
        break missingId;
      }

      id = R.id.user_cancel_apply_layout;
      MineConsultUserCancelApplyView userCancelApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCancelApplyLayout == null) {
        break missingId;
      }

      id = R.id.user_update_date_layout;
      MineConsultUserUpdateDateView userUpdateDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateDateLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast requires the layout's
      // root element to be a ConstraintLayout, otherwise ClassCastException is thrown instead.
      return new RvAllConsultLayoutBinding((ConstraintLayout) rootView, appointUpdateStatusTv,
          appointUpdateTimeShopTypeLayout, appointUpdateTimeShopTypeTv, appointUpdateTimeTv,
          awaitConsultLayout, consultBottomInfoLayout, consultDayTv, consultInfoLayout,
          consultLineLayout, consultYearTv, counselorCancelApplyLayout, dayLayout,
          orgAppointTimeTitleTv, updateDateLayout, userCancelApplyLayout, userUpdateDateLayout);
    }
    // Turns the numeric id left in id into its full resource name in the form package:id/entry,
    // for example ending in :id/user_update_date_layout when the last lookup is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so it never yields a partly filled binding; callers
    // that must tolerate a layout without these ids have to catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
