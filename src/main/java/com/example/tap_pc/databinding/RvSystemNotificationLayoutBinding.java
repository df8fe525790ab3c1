/*
 * Binds the rv_system_notification_layout view tree, a ConstraintLayout with expandable content, a
 * new-notification image, an inner item layout, and time and title texts. It has the same children
 * as RvNotificationLayoutBinding minus the swipe menu, delete layout and "more" row. inflate
 * creates the tree and passes it to bind, which resolves the five children or throws. Every field
 * of a returned binding is therefore non-null.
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

public final class RvSystemNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView contentTv;

  @NonNull
  public final ImageView newNotificationImg;

  @NonNull
  public final ConstraintLayout notificationItemLayout;

  @NonNull
  public final TextView notificationTimeTv;

  @NonNull
  public final TextView notificationTitleTv;

  /**
   * The constructor is private, so bind, after its null checks, is the only way an instance is
   * made.
   */
  private RvSystemNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView contentTv, @NonNull ImageView newNotificationImg,
      @NonNull ConstraintLayout notificationItemLayout, @NonNull TextView notificationTimeTv,
      @NonNull TextView notificationTitleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.newNotificationImg = newNotificationImg;
    this.notificationItemLayout = notificationItemLayout;
    this.notificationTimeTv = notificationTimeTv;
    this.notificationTitleTv = notificationTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSystemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSystemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent below only if attachToParent is true,
    // which then needs a non-null parent. Passing parent here still lets its LayoutParams type be
    // applied to the root.
    View root = inflater.inflate(R.layout.rv_system_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSystemNotificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break exits with id naming the missing child. If
    // content_tv and notification_title_tv were both missing, the first check breaks and
    // content_tv is reported.
    missingId: {
      id = R.id.content_tv;
      ExpandableTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException after all five lookups pass.
      return new RvSystemNotificationLayoutBinding((ConstraintLayout) rootView, contentTv,
          newNotificationImg, notificationItemLayout, notificationTimeTv, notificationTitleTv);
    }
    // The integer ID is turned into its resource name for a readable message. An ID unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
