/*
 * Binds the consult understand layout, whose root is a ConstraintLayout, to eight typed fields.
 * These are a list, three title texts, three content texts and a toolbar. inflate creates the tree
 * from R.layout.act_consult_understand_layout without attaching it, optionally adds it to the
 * given parent, and then delegates to bind. bind resolves each child by id in a fixed sequence and
 * throws at the first one that is absent, so no binding exists with a missing field.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActConsultUnderstandLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView drugNameContentTv;

  @NonNull
  public final TextView reportContentTv;

  /**
   * Typed as a plain RecyclerView, unlike the EasyRecyclerView list of the consult record layout,
   * so callers get only the standard RecyclerView API here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final ToolbarView toolbar;

  private ActConsultUnderstandLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView drugNameContentTv,
      @NonNull TextView reportContentTv, @NonNull RecyclerView rvList, @NonNull TextView titleOne,
      @NonNull TextView titleThree, @NonNull TextView titleTwo, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.drugNameContentTv = drugNameContentTv;
    this.reportContentTv = reportContentTv;
    this.rvList = rvList;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConsultUnderstandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConsultUnderstandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; the addView
    // call below is the only place the root joins the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.act_consult_understand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConsultUnderstandLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, skipping the
    // constructor, while the shared id variable carries which lookup failed.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.drug_name_content_tv;
      TextView drugNameContentTv = ViewBindings.findChildViewById(rootView, id);
      if (drugNameContentTv == null) {
        break missingId;
      }

      id = R.id.report_content_tv;
      TextView reportContentTv = ViewBindings.findChildViewById(rootView, id);
      if (reportContentTv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The titles are checked in the order title_one, title_three, title_two, so if both
      // title_three and title_two are missing the exception names title_three.
      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_three;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActConsultUnderstandLayoutBinding((ConstraintLayout) rootView, contentTv,
          drugNameContentTv, reportContentTv, rvList, titleOne, titleThree, titleTwo, toolbar);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/toolbar when
    // the toolbar lookup failed, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
