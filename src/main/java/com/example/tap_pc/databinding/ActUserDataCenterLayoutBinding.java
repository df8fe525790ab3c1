/*
 * Binds act_user_data_center_layout's tab strip, toolbar and pager to typed fields. inflate builds
 * the tree and passes the root to bind. bind resolves tab_layout, toolbar and viewPager in that
 * order, casts the root to LinearLayout and only then calls the private constructor. If any id is
 * absent, bind throws a NullPointerException naming the first one not found.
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
import androidx.viewpager.widget.ViewPager;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;
import com.example.tap_pc.ui.view.tablayout.TabLayout;

public final class ActUserDataCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after all three lookups return non-null views.
   */
  private ActUserDataCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ToolbarView toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserDataCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserDataCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_user_data_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserDataCenterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tab_layout;
      // The generic lookup casts to TabLayout, the project's own class from ui.view.tablayout. A
      // view of another tab class under this id throws ClassCastException rather than reaching the
      // missing-id message.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class throws ClassCastException at this
      // cast.
      return new ActUserDataCenterLayoutBinding((LinearLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    // If tab_layout is found but toolbar and viewPager are both absent, id still holds
    // R.id.toolbar, so the message names toolbar and not viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
