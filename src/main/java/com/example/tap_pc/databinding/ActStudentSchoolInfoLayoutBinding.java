/*
 * Binds act_student_school_info_layout to two TextViews, a ConstraintLayout, a StackLabelView, a
 * ToolbarView and a nested RvEasyEmptyLayoutBinding for the included empty_view. inflate creates
 * the tree and calls bind, which checks six ids in order. For empty_view, bind wraps the found
 * subtree with RvEasyEmptyLayoutBinding.bind and stores that binding instead of the raw view. Any
 * id that is not found ends bind with a NullPointerException naming it.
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
import com.example.tap_pc.ui.view.StackLabelView;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActStudentSchoolInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * Holds a binding object, not a View; the views of the included layout are reached through this
   * field.
   */
  @NonNull
  public final RvEasyEmptyLayoutBinding emptyView;

  @NonNull
  public final StackLabelView lableView;

  @NonNull
  public final ToolbarView toolbar;

  private ActStudentSchoolInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView dateTimeTv,
      @NonNull ConstraintLayout emptyLayout, @NonNull RvEasyEmptyLayoutBinding emptyView,
      @NonNull StackLabelView lableView, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dateTimeTv = dateTimeTv;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.lableView = lableView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStudentSchoolInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStudentSchoolInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_student_school_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStudentSchoolInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_time_tv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View because it is only passed on to the nested binding's bind below.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before lable_view and toolbar are checked, so the nested binding is created even when
      // a later lookup fails and the method throws.
      RvEasyEmptyLayoutBinding binding_emptyView = RvEasyEmptyLayoutBinding.bind(emptyView);

      id = R.id.lable_view;
      StackLabelView lableView = ViewBindings.findChildViewById(rootView, id);
      if (lableView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The nested binding, not the found view, goes to the constructor in the emptyView slot.
      return new ActStudentSchoolInfoLayoutBinding((ConstraintLayout) rootView, contentTv,
          dateTimeTv, emptyLayout, binding_emptyView, lableView, toolbar);
    }
    // id holds the last id assigned; for a tree missing only toolbar, the message names toolbar,
    // since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
