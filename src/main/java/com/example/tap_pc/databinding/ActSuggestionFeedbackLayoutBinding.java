/*
 * Binds the act_suggestion_feedback_layout resource's views to typed fields, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves the four required children in alphabetical id order and calls the private
 * constructor only after all of them are found. A returned binding therefore has every field set
 * and a ConstraintLayout root; otherwise bind throws instead of returning a partial binding.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActSuggestionFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout editInfoLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ToolbarView toolbar;

  private ActSuggestionFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edContent, @NonNull LinearLayout editInfoLayout,
      @NonNull RecyclerView rvList, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.editInfoLayout = editInfoLayout;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSuggestionFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams, so
    // whoever later adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSuggestionFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so a given parent only shapes the root's LayoutParams and the
    // explicit addView does the attaching. attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.act_suggestion_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSuggestionFeedbackLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ed_content;
      // findChildViewById searches below rootView and its result is cast to the declared type. A
      // view with this id but of another class therefore throws ClassCastException here rather
      // than taking the missing-view path.
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.edit_info_layout;
      LinearLayout editInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (editInfoLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all four children exist.
      return new ActSuggestionFeedbackLayoutBinding((ConstraintLayout) rootView, edContent,
          editInfoLayout, rvList, toolbar);
    }
    // Lookups stop at the first miss, so only one id is named. If rv_list and toolbar are both
    // absent, id still holds R.id.rv_list and the message ends in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
