/*
 * Binds act_student_warn_info_layout to two TextViews, a ToolbarView, a WebView stored as
 * warnContentTv and a plain View warnLine, all under a ConstraintLayout root. inflate builds the
 * tree and calls bind, which checks five ids in a fixed order and throws a NullPointerException
 * naming the first one not found. The WebView is the class imported at the top of the file, not
 * android.webkit.WebView, so the layout's element for that id must be of the imported type.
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
import com.example.tap_pc.ui.view.ToolbarView;
import com.tencent.smtt.sdk.WebView;

public final class ActStudentWarnInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView studentWarnContentTv;

  @NonNull
  public final TextView studentWarnTitleTv;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Although the name ends in Tv, this field is a WebView, so it offers none of the TextView
   * methods the other Tv fields have.
   */
  @NonNull
  public final WebView warnContentTv;

  /**
   * Typed as a plain View, so only generic View operations, such as changing visibility, are
   * available through it.
   */
  @NonNull
  public final View warnLine;

  private ActStudentWarnInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView studentWarnContentTv, @NonNull TextView studentWarnTitleTv,
      @NonNull ToolbarView toolbar, @NonNull WebView warnContentTv, @NonNull View warnLine) {
    this.rootView = rootView;
    this.studentWarnContentTv = studentWarnContentTv;
    this.studentWarnTitleTv = studentWarnTitleTv;
    this.toolbar = toolbar;
    this.warnContentTv = warnContentTv;
    this.warnLine = warnLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStudentWarnInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStudentWarnInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_student_warn_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStudentWarnInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.student_warn_content_tv;
      TextView studentWarnContentTv = ViewBindings.findChildViewById(rootView, id);
      if (studentWarnContentTv == null) {
        break missingId;
      }

      id = R.id.student_warn_title_tv;
      TextView studentWarnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (studentWarnTitleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warn_content_tv;
      // The generic lookup casts to the assigned type; a view with this id that is not this
      // WebView class throws ClassCastException here rather than taking the missing-view path.
      WebView warnContentTv = ViewBindings.findChildViewById(rootView, id);
      if (warnContentTv == null) {
        break missingId;
      }

      id = R.id.warn_line;
      View warnLine = ViewBindings.findChildViewById(rootView, id);
      if (warnLine == null) {
        break missingId;
      }

      return new ActStudentWarnInfoLayoutBinding((ConstraintLayout) rootView, studentWarnContentTv,
          studentWarnTitleTv, toolbar, warnContentTv, warnLine);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
