/*
 * Gives typed access to the two child views of the rv_mine_consult_week_layout resource, whose
 * root is a LinearLayout. inflate builds the tree and passes its root to bind. bind finds
 * week_line, then week_tv, and throws a NullPointerException naming the first one missing.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class RvMineConsultWeekLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any kind of view carrying the week_line id satisfies bind.
   */
  @NonNull
  public final View weekLine;

  @NonNull
  public final TextView weekTv;

  private RvMineConsultWeekLayoutBinding(@NonNull LinearLayout rootView, @NonNull View weekLine,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.weekLine = weekLine;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineConsultWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineConsultWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_mine_consult_week_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The inflater was told not to attach, so the root is added exactly
      // once here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineConsultWeekLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.week_line;
      View weekLine = ViewBindings.findChildViewById(rootView, id);
      if (weekLine == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RvMineConsultWeekLayoutBinding((LinearLayout) rootView, weekLine, weekTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
