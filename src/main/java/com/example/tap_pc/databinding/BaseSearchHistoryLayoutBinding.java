/*
 * Gives typed access to the search history layout, whose ConstraintLayout root holds a clear
 * ImageView and a StackLabelView. Both inflate methods inflate the layout and funnel into bind.
 * bind finds the two children and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it returns one binding that keeps those views in final fields, plus the root
 * under a second name.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.StackLabelView;

public final class BaseSearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchHistoryClearImg;

  @NonNull
  public final StackLabelView searchHistoryLableView;

  /**
   * Refers to the same object as rootView, because bind fills it with the root instead of looking
   * it up; it can therefore never be reported missing.
   */
  @NonNull
  public final ConstraintLayout searchHistoryLayout;

  private BaseSearchHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchHistoryClearImg,
      @NonNull StackLabelView searchHistoryLableView,
      @NonNull ConstraintLayout searchHistoryLayout) {
    this.rootView = rootView;
    this.searchHistoryClearImg = searchHistoryClearImg;
    this.searchHistoryLableView = searchHistoryLableView;
    this.searchHistoryLayout = searchHistoryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; the actual adding happens on the next
    // line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.base_search_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchHistoryLayoutBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.search_history_clear_img;
      ImageView searchHistoryClearImg = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryClearImg == null) {
        break missingId;
      }

      id = R.id.search_history_lable_view;
      StackLabelView searchHistoryLableView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLableView == null) {
        break missingId;
      }

      // The root itself serves as this field, so if the layout's root is not a ConstraintLayout
      // the cast throws ClassCastException before any binding is built.
      ConstraintLayout searchHistoryLayout = (ConstraintLayout) rootView;

      return new BaseSearchHistoryLayoutBinding((ConstraintLayout) rootView,
          searchHistoryClearImg, searchHistoryLableView, searchHistoryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
