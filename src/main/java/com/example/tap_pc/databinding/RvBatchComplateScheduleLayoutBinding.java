/*
 * Wraps rv_batch_complate_schedule_layout, whose only required child is scheduleTv, in a binding
 * object. inflate delegates to bind, which finds scheduleTv under the root and either builds the
 * binding or throws naming the missing id.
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

/**
 * RvBatchComplateScheduleLayoutBinding 视图绑定类
 * 用于绑定 rv_batch_complate_schedule_layout.xml 的视图元素
 * 提供类型安全的视图访问方式
 */
public final class RvBatchComplateScheduleLayoutBinding implements ViewBinding {
  /**
   * 根布局视图
   * 存储整个 Batch Complate Schedule 布局的根节点
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 日程文本视图
   * 显示批量完成的日程信息
   */
  @NonNull
  public final TextView scheduleTv;

  /**
   * Private, so bind is the only way to create an instance, and the TextView is always one already
   * found in the root.
   */
  private RvBatchComplateScheduleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scheduleTv) {
    this.rootView = rootView;
    this.scheduleTv = scheduleTv;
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
  public static RvBatchComplateScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法：从布局文件创建绑定实例
   */
  @NonNull
  public static RvBatchComplateScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root rather than the parent; attaching, when
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_batch_complate_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 静态方法：绑定已存在的视图
   */
  @NonNull
  public static RvBatchComplateScheduleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.schedule_tv;
      TextView scheduleTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new RvBatchComplateScheduleLayoutBinding((ConstraintLayout) rootView, scheduleTv);
    }
    // With a single lookup, id here always holds R.id.schedule_tv, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
