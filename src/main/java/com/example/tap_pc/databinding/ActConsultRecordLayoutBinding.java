/*
 * Gives typed access to the views of the consult record screen layout. inflate builds the view
 * tree from R.layout.act_consult_record_layout and passes its root to bind. bind can also be
 * called by itself on a root that is already inflated. It looks up the five required children by
 * id and stores them in final fields. If any lookup fails, bind throws, so a binding it returns
 * holds every view; getRoot hands back the LinearLayout root.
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

import com.torsavik.base.easy.EasyRecyclerView;
import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActConsultRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultTypeTv;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final EasyRecyclerView rvList;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final ToolbarView toolbar;

  private ActConsultRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultTypeTv, @NonNull TextView endDateTv,
      @NonNull EasyRecyclerView rvList, @NonNull TextView startDateTv,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.consultTypeTv = consultTypeTv;
    this.endDateTv = endDateTv;
    this.rvList = rvList;
    this.startDateTv = startDateTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConsultRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConsultRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is done below by hand; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.act_consult_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConsultRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found; lookups run in a fixed order and only the first missing view is reported.
    missingId: {
      id = R.id.consult_type_tv;
      TextView consultTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (consultTypeTv == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EasyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActConsultRecordLayoutBinding((LinearLayout) rootView, consultTypeTv, endDateTv,
          rvList, startDateTv, toolbar);
    }
    // Example: if end_date_tv is absent, id holds R.id.end_date_tv and the message ends with a
    // full resource name of the form package:id/end_date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
