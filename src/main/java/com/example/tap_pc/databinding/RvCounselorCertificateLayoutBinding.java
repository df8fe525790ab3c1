/*
 * Binds rv_counselor_certificate_layout, whose RoundRelativeLayout root must contain an ImageView
 * with id image_view. inflate always inflates unattached, adds the root to the parent only on
 * request, then calls bind. bind finds that child or throws with its resource name.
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
 * RvCounselorCertificateLayoutBinding 视图绑定类
 * 用于绑定 rv_counselor_certificate_layout.xml 的视图元素
 * 提供类型安全的视图访问方式
 */
public final class RvCounselorCertificateLayoutBinding implements ViewBinding {
  /**
   * 根布局视图
   * 存储整个 Counselor Certificate 布局的根节点
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * 图像视图
   * 显示咨询师的证书图片
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Private, so instances exist only after bind has found imageView, and the field is never null.
   */
  private RvCounselorCertificateLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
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
  public static RvCounselorCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法：从布局文件创建绑定实例
   */
  @NonNull
  public static RvCounselorCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_counselor_certificate_layout, parent, false);
    // Attaching by hand after inflating with false keeps root pointing at the layout's own root
    // even once it joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 静态方法：绑定已存在的视图
   */
  @NonNull
  public static RvCounselorCertificateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      // The found view is cast to ImageView on assignment, so a view with this id but another
      // class throws ClassCastException.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new RvCounselorCertificateLayoutBinding((RoundRelativeLayout) rootView, imageView);
    }
    // Here id is always R.id.image_view, the single lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
