/*
 * Holds typed references to a LinearLayout-rooted layout with two required children, an
 * EasyRecyclerView list and a ToolbarView. inflate hands the inflated root to bind. bind finds
 * both children by id and throws if either is missing, so a returned binding has both fields set.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavik.base.easy.EasyRecyclerView;
import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActMineConsultTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerView rvList;

  @NonNull
  public final ToolbarView toolbar;

  private ActMineConsultTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerView rvList, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMineConsultTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineConsultTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_mine_consult_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineConsultTimeLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    // The list is checked before the toolbar, so when both are absent the message names rv_list.
    missingId: {
      id = R.id.rv_list;
      EasyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by the consult duration binding. The search is limited to
      // this rootView's subtree, so the shared id only finds this layout's toolbar.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, so a root of another class
      // fails here with ClassCastException.
      return new ActMineConsultTimeLayoutBinding((LinearLayout) rootView, rvList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
