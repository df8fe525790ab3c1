/*
 * Binds rv_consult_understand_layout, a RoundRelativeLayout root with one ImageView whose id is
 * image. inflate delegates to bind, which looks that id up and either returns the binding or
 * throws naming it.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

/**
 * RvConsultUnderstandLayoutBinding 视图绑定类
 * 用于绑定 rv_consult_understand_layout.xml 的视图元素
 * 提供类型安全的视图访问方式
 */
public final class RvConsultUnderstandLayoutBinding implements ViewBinding {
  /**
   * 根布局视图
   * 存储整个 Consult Understand 布局的根节点
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * 图像视图
   * 显示咨询理解的图像
   */
  @NonNull
  public final ImageView image;

  /**
   * Private, so bind is the single creator; it passes the found image and the root cast to
   * RoundRelativeLayout.
   */
  private RvConsultUnderstandLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  /**
   * 获取根布局视图
   */
  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 静态方法：从布局文件创建绑定实例
   */
  @NonNull
  public static RvConsultUnderstandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法：从布局文件创建绑定实例
   */
  @NonNull
  public static RvConsultUnderstandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; when attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rv_consult_understand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 静态方法：绑定已存在的视图
   */
  @NonNull
  public static RvConsultUnderstandLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a RoundRelativeLayout.
      return new RvConsultUnderstandLayoutBinding((RoundRelativeLayout) rootView, image);
    }
    // Only one id is looked up, so reaching here means R.id.image was not found beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
