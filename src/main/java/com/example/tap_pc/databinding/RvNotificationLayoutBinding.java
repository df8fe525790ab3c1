/*
 * Binds the rv_notification_layout view tree to typed fields for an item that combines title,
 * time, expandable content, a "more" row, a new-notification image and a delete layout inside a
 * SwipeMenuLayout. Callers either inflate the layout or hand an existing root to bind. bind finds
 * each of the nine required children under the root and throws if any is missing, so every public
 * field of a returned binding refers to a real view. The root and the children are fixed for the
 * life of the binding.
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

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ExpandableTextView;
import com.example.tap_pc.ui.view.RoundRelativeLayout;
import com.example.tap_pc.ui.view.SwipeMenuLayout;

public final class RvNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView contentTv;

  @NonNull
  public final RoundRelativeLayout deleteLayout;

  @NonNull
  public final ImageView newNotificationImg;

  @NonNull
  public final ConstraintLayout notificationItemLayout;

  @NonNull
  public final View notificationMoreLine;

  @NonNull
  public final TextView notificationMoreTv;

  @NonNull
  public final TextView notificationTimeTv;

  @NonNull
  public final TextView notificationTitleTv;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  /**
   * The constructor is private, so instances come only from bind, after all ten references have
   * been checked or cast.
   */
  private RvNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView contentTv, @NonNull RoundRelativeLayout deleteLayout,
      @NonNull ImageView newNotificationImg,
      @NonNull ConstraintLayout notificationItemLayout, @NonNull View notificationMoreLine,
      @NonNull TextView notificationMoreTv, @NonNull TextView notificationTimeTv,
      @NonNull TextView notificationTitleTv, @NonNull SwipeMenuLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.deleteLayout = deleteLayout;
    this.newNotificationImg = newNotificationImg;
    this.notificationItemLayout = notificationItemLayout;
    this.notificationMoreLine = notificationMoreLine;
    this.notificationMoreTv = notificationMoreTv;
    this.notificationTimeTv = notificationTimeTv;
    this.notificationTitleTv = notificationTitleTv;
    this.swipeMenuLayout = swipeMenuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to build LayoutParams from, so its layout_
    // attributes are not applied until some later parent sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attachment is done separately just below. Inflating
    // against parent still resolves the root's layout params, and bind then receives the inflated
    // root itself rather than parent.
    View root = inflater.inflate(R.layout.rv_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNotificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces nine nested ifs. Every lookup writes id first, so any break exits
    // with id holding the ID that failed. For example, if only notification_time_tv were missing,
    // the first six lookups pass, the seventh breaks, and the message names notification_time_tv.
    missingId: {
      id = R.id.content_tv;
      // ViewBindings.findChildViewById searches the children below rootView, not rootView itself,
      // and returns null when nothing under it has this ID.
      ExpandableTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      RoundRelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.new_notification_img;
      ImageView newNotificationImg = ViewBindings.findChildViewById(rootView, id);
      if (newNotificationImg == null) {
        break missingId;
      }

      id = R.id.notification_item_layout;
      ConstraintLayout notificationItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemLayout == null) {
        break missingId;
      }

      id = R.id.notification_more_line;
      View notificationMoreLine = ViewBindings.findChildViewById(rootView, id);
      if (notificationMoreLine == null) {
        break missingId;
      }

      id = R.id.notification_more_tv;
      TextView notificationMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationMoreTv == null) {
        break missingId;
      }

      id = R.id.notification_time_tv;
      TextView notificationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTv == null) {
        break missingId;
      }

      id = R.id.notification_title_tv;
      TextView notificationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTv == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new RvNotificationLayoutBinding((ConstraintLayout) rootView, contentTv, deleteLayout,
          newNotificationImg, notificationItemLayout, notificationMoreLine, notificationMoreTv,
          notificationTimeTv, notificationTitleTv, swipeMenuLayout);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. If
    // the ID is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return promise, since no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
