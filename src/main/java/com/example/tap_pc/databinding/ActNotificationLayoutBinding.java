/*
 * Binds the act_notification_layout layout: a ConstraintLayout root with two TextViews, a nested
 * ConstraintLayout, an ImageView, a RoundRelativeLayout, an EasyRecyclerView and a ToolbarView.
 * Construction always goes through bind, either directly on an existing tree or through inflate,
 * which first creates the tree and may add it to a parent. bind checks the seven child ids in a
 * fixed order and throws on the first that is missing, so a returned instance always has every
 * field set.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavik.base.easy.EasyRecyclerView;
import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActNotificationLayoutBinding implements ViewBinding {
  /**
   * Outer container of the layout, returned by getRoot; separate from notificationNewLayout even
   * though both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTv;

  /**
   * A nested ConstraintLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout notificationNewLayout;

  @NonNull
  public final ImageView notificationNewStatusImg;

  @NonNull
  public final RoundRelativeLayout notificationStatusLayout;

  @NonNull
  public final TextView notificationTimeTv;

  /**
   * Typed as EasyRecyclerView, so the view with id rv_list must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EasyRecyclerView rvList;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeTv, @NonNull ConstraintLayout notificationNewLayout,
      @NonNull ImageView notificationNewStatusImg,
      @NonNull RoundRelativeLayout notificationStatusLayout,
      @NonNull TextView notificationTimeTv, @NonNull EasyRecyclerView rvList,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.notificationNewLayout = notificationNewLayout;
    this.notificationNewStatusImg = notificationNewStatusImg;
    this.notificationStatusLayout = notificationStatusLayout;
    this.notificationTimeTv = notificationTimeTv;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true, the root is added by
    // addView below instead of by the inflater.
    View root = inflater.inflate(R.layout.act_notification_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNotificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after any break it holds the id of the view that
    // could not be found, and the code after the block reports that id.
    missingId: {
      id = R.id.close_tv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.notification_new_layout;
      ConstraintLayout notificationNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewLayout == null) {
        break missingId;
      }

      id = R.id.notification_new_status_img;
      ImageView notificationNewStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewStatusImg == null) {
        break missingId;
      }

      id = R.id.notification_status_layout;
      // The lookup searches the views under rootView, so the id must be inside this layout's own
      // tree to be found.
      RoundRelativeLayout notificationStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationStatusLayout == null) {
        break missingId;
      }

      id = R.id.notification_time_tv;
      TextView notificationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EasyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor argument order must match the parameter list; the two TextViews and other
      // views of the same type are matched only by position.
      return new ActNotificationLayoutBinding((ConstraintLayout) rootView, closeTv,
          notificationNewLayout, notificationNewStatusImg, notificationStatusLayout,
          notificationTimeTv, rvList, toolbar);
    }
    // Resolves the failing id to a resource name such as package:id/rv_list for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
