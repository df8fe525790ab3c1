/*
 * Binds rv_consult_calendar_layout, a ConstraintLayout holding a GridView, a date TextView and two
 * ImageViews named lastDate and nextDate, to typed fields. inflate inflates without attaching,
 * optionally adds the root to the parent, then calls bind. bind looks up the four ids in turn and
 * either builds the binding through the private constructor or throws on the first one it cannot
 * find.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

/**
 * RvConsultCalendarLayoutBinding 视图绑定类
 * 用于绑定 rv_consult_calendar_layout.xml 的视图元素
 * 提供类型安全的视图访问方式
 */
public final class RvConsultCalendarLayoutBinding implements ViewBinding {
  /**
   * 根布局视图
   * 存储整个 Consult Calendar 布局的根节点
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 日历网格视图
   * 显示日历的网格布局
   */
  @NonNull
  public final GridView calendarGridView;

  /**
   * 当前日期文本视图
   * 显示当前选中的日期
   */
  @NonNull
  public final TextView currentDate;

  /**
   * 上一个日期的图片视图
   * 提供切换到上一个日期的功能
   */
  @NonNull
  public final ImageView lastDate;

  /**
   * 下一个日期的图片视图
   * 提供切换到下一个日期的功能
   */
  @NonNull
  public final ImageView nextDate;

  /**
   * 构造函数
   * 初始化所有视图引用，由bind方法调用
   * 参数说明：
   * - rootView：根布局视图，存储整个 Consult Calendar 布局的根节点
   * - calendarGridView：日历网格视图，显示日历的网格布局
   * - currentDate：当前日期文本视图，显示当前选中的日期
   * - lastDate：上一个日期的图片视图，提供切换到上一个日期的功能
   * - nextDate：下一个日期的图片视图，提供切换到下一个日期的功能
   */
  private RvConsultCalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView calendarGridView, @NonNull TextView currentDate,
      @NonNull ImageView lastDate, @NonNull ImageView nextDate) {
    // Every argument was null-checked by bind, so the fields hold non-null views for the binding's
    // life and nothing here checks them again.
    this.rootView = rootView;
    this.calendarGridView = calendarGridView;
    this.currentDate = currentDate;
    this.lastDate = lastDate;
    this.nextDate = nextDate;
  }

  /**
   * 获取根布局视图
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 静态方法：从布局文件创建绑定实例
   */
  @NonNull
  public static RvConsultCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法：从布局文件创建绑定实例
   */
  @NonNull
  public static RvConsultCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root, not the parent, comes back and
    // can be handed to bind.
    View root = inflater.inflate(R.layout.rv_consult_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 静态方法：绑定已存在的视图
   */
  @NonNull
  public static RvConsultCalendarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run calendarGridView, currentDate, lastDate, nextDate; if, say, currentDate is
      // absent, the scan stops there and the error names current_date even if later ids are also
      // missing.
      id = R.id.calendar_gridView;
      GridView calendarGridView = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridView == null) {
        break missingId;
      }

      id = R.id.current_date;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.last_date;
      ImageView lastDate = ViewBindings.findChildViewById(rootView, id);
      if (lastDate == null) {
        break missingId;
      }

      id = R.id.next_date;
      ImageView nextDate = ViewBindings.findChildViewById(rootView, id);
      if (nextDate == null) {
        break missingId;
      }

      return new RvConsultCalendarLayoutBinding((ConstraintLayout) rootView, calendarGridView,
          currentDate, lastDate, nextDate);
    }
    // id holds whichever of the four ids failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
