/*
 * Binds the mail history screen's tree to typed fields. inflate parses act_mail_history_layout and
 * passes the root to bind, which requires five child views and builds the binding from them. A
 * missing view makes bind throw instead of returning, so a returned instance never holds a null
 * view.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavik.base.easy.EasyRecyclerView;
import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActMailHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSearchTv;

  @NonNull
  public final EditText edMail;

  /**
   * The view under rv_list must be an EasyRecyclerView, or the lookup in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final EasyRecyclerView rvList;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ToolbarView toolbar;

  private ActMailHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSearchTv, @NonNull EditText edMail, @NonNull EasyRecyclerView rvList,
      @NonNull LinearLayout searchLayout, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.cancelSearchTv = cancelSearchTv;
    this.edMail = edMail;
    this.rvList = rvList;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMailHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMailHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that the return value is the layout's own root.
    // An attach, if requested, happens only through the addView below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.act_mail_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMailHistoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks the five ids in a fixed order and exits at the first lookup that returns null.
    missingId: {
      id = R.id.cancel_search_tv;
      TextView cancelSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchTv == null) {
        break missingId;
      }

      id = R.id.ed_mail;
      EditText edMail = ViewBindings.findChildViewById(rootView, id);
      if (edMail == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EasyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a LinearLayout for the cast
      // to succeed.
      return new ActMailHistoryLayoutBinding((LinearLayout) rootView, cancelSearchTv, edMail,
          rvList, searchLayout, toolbar);
    }
    // For example, a tree lacking search_layout but holding the earlier three views ends here with
    // id set to R.id.search_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
