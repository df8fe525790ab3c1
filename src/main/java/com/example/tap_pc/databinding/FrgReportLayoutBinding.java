/*
 * Wraps the frg_report_layout tree: inflate builds it and hands the root to bind, which finds an
 * ImageView and an EasyRecyclerView by id and keeps them with the root. The root must be a
 * LinearLayout, and a missing child makes bind throw with that child's id name, so a returned
 * binding always holds all three views.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavik.base.easy.EasyRecyclerView;
import com.example.tap_pc.R;

public final class FrgReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reportExplainImg;

  @NonNull
  public final EasyRecyclerView rvList;

  private FrgReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reportExplainImg, @NonNull EasyRecyclerView rvList) {
    this.rootView = rootView;
    this.reportExplainImg = reportExplainImg;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_report_layout, parent, false);
    // Passing true with a null parent fails at addView; the inflation above never attaches, so the
    // value handed to bind stays the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgReportLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.report_explain_img;
      ImageView reportExplainImg = ViewBindings.findChildViewById(rootView, id);
      if (reportExplainImg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EasyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast still fails with ClassCastException for
      // a root of another type.
      return new FrgReportLayoutBinding((LinearLayout) rootView, reportExplainImg, rvList);
    }
    // id holds the first id whose lookup returned null, for example R.id.rv_list when only the
    // image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
