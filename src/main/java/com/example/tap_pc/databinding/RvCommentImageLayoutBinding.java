/*
 * Binds rv_comment_image_layout, whose root is a RoundRelativeLayout holding one ImageView named
 * commentImage. Both inflate overloads end in bind, which finds commentImage under the root and
 * either returns the binding or throws with the resource name of the missing id.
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
 * RvCommentImageLayoutBinding 视图绑定类
 * 用于绑定 rv_comment_image_layout.xml 的视图元素
 * 提供类型安全的视图访问方式
 */
public final class RvCommentImageLayoutBinding implements ViewBinding {
  /**
   * 根布局视图
   * 存储整个 Comment Image 布局的根节点
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * 评论图片视图
   * 显示评论中的图片
   */
  @NonNull
  public final ImageView commentImage;

  /**
   * Private, so instances only come from bind, after commentImage has been found and type-checked.
   */
  private RvCommentImageLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView commentImage) {
    this.rootView = rootView;
    this.commentImage = commentImage;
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
  public static RvCommentImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params until the root
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法：从布局文件创建绑定实例
   */
  @NonNull
  public static RvCommentImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_comment_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 静态方法：绑定已存在的视图
   */
  @NonNull
  public static RvCommentImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_image;
      // Assigning to ImageView casts the found view, so a view with this id but another type
      // throws ClassCastException.
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      // getRoot returns this RoundRelativeLayout, so the cast fails if the layout root is any
      // other class.
      return new RvCommentImageLayoutBinding((RoundRelativeLayout) rootView, commentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
