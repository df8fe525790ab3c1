/*
 * Binds the rv_counselor_work_time_layout view tree, rooted at a ConstraintLayout, to typed
 * references for the nine child views it requires. inflate builds the tree and passes its root to
 * bind. bind looks up each ID in turn and throws on the first one that is absent. Only a fully
 * resolved set of views reaches the private constructor, so callers can use any field without null
 * checks.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.tablayout.TabLayout;

public final class RvCounselorWorkTimeLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once from a lookup bind has already verified, so none is
   * null on a constructed binding.
   */
  @NonNull
  public final TextView dimissionTv;

  @NonNull
  public final TextView emptyContentTv;

  @NonNull
  public final LinearLayout shopInfoLayout;

  @NonNull
  public final TextView shopNameTv;

  /**
   * This is the TabLayout class from the project's ui.view.tablayout package, so the view with ID
   * tab_layout must be that type or the lookup assignment fails with ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView workSettingTv;

  @NonNull
  public final TextView workTimeTv;

  @NonNull
  public final RoundRelativeLayout workTypeLayout;

  @NonNull
  public final TextView workTypeTv;

  /**
   * Private: bind is the only path to an instance, after all nine lookups succeed.
   */
  private RvCounselorWorkTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dimissionTv, @NonNull TextView emptyContentTv,
      @NonNull LinearLayout shopInfoLayout, @NonNull TextView shopNameTv,
      @NonNull TabLayout tabLayout, @NonNull TextView workSettingTv, @NonNull TextView workTimeTv,
      @NonNull RoundRelativeLayout workTypeLayout, @NonNull TextView workTypeTv) {
    this.rootView = rootView;
    this.dimissionTv = dimissionTv;
    this.emptyContentTv = emptyContentTv;
    this.shopInfoLayout = shopInfoLayout;
    this.shopNameTv = shopNameTv;
    this.tabLayout = tabLayout;
    this.workSettingTv = workSettingTv;
    this.workTimeTv = workTimeTv;
    this.workTypeLayout = workTypeLayout;
    this.workTypeTv = workTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCounselorWorkTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCounselorWorkTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment happens through the addView below, since
    // attachToRoot is always false here.
    View root = inflater.inflate(R.layout.rv_counselor_work_time_layout, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCounselorWorkTimeLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still identifies the first ID that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks to the throw after it, so later lookups and the return
    // are skipped.
    missingId: {
      id = R.id.dimission_tv;
      // findChildViewById searches only under rootView and yields null when no descendant has this
      // ID.
      TextView dimissionTv = ViewBindings.findChildViewById(rootView, id);
      if (dimissionTv == null) {
        break missingId;
      }

      id = R.id.empty_content_tv;
      TextView emptyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentTv == null) {
        break missingId;
      }

      id = R.id.shop_info_layout;
      LinearLayout shopInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoLayout == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.work_setting_tv;
      TextView workSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (workSettingTv == null) {
        break missingId;
      }

      id = R.id.work_time_tv;
      TextView workTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (workTimeTv == null) {
        break missingId;
      }

      id = R.id.work_type_layout;
      RoundRelativeLayout workTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTypeLayout == null) {
        break missingId;
      }

      id = R.id.work_type_tv;
      TextView workTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (workTypeTv == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires a ConstraintLayout root.
      return new RvCounselorWorkTimeLayoutBinding((ConstraintLayout) rootView, dimissionTv,
          emptyContentTv, shopInfoLayout, shopNameTv, tabLayout, workSettingTv, workTimeTv,
          workTypeLayout, workTypeTv);
    }
    // Example: if work_type_tv is missing, id is R.id.work_type_tv, and its package:type/entry
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
