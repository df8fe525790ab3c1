/*
 * Gives typed access to the rv_mail_history_layout tree: a ConstraintLayout root and eight
 * required child views, covering text, images, a LinearLayout and a RoundImageview. The inflate
 * overloads build the tree and pass it to bind. bind looks up each child in a fixed order and
 * constructs the binding only if all eight are present. If any is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;

/**
 * Each public field holds one view found in bind; none can be null, because bind throws before
 * constructing an instance with a missing view.
 */
public final class RvMailHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mailContentTv;

  @NonNull
  public final ImageView mailCreatImg;

  @NonNull
  public final ImageView mailNewImg;

  @NonNull
  public final TextView mailShieldflagTv;

  @NonNull
  public final LinearLayout mailStatusLayout;

  @NonNull
  public final TextView mailTimeTv;

  @NonNull
  public final RoundImageview userAvatarImg;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, and it just stores the
   * views it is given.
   */
  private RvMailHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mailContentTv, @NonNull ImageView mailCreatImg,
      @NonNull ImageView mailNewImg, @NonNull TextView mailShieldflagTv,
      @NonNull LinearLayout mailStatusLayout, @NonNull TextView mailTimeTv,
      @NonNull RoundImageview userAvatarImg, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.mailContentTv = mailContentTv;
    this.mailCreatImg = mailCreatImg;
    this.mailNewImg = mailNewImg;
    this.mailShieldflagTv = mailShieldflagTv;
    this.mailStatusLayout = mailStatusLayout;
    this.mailTimeTv = mailTimeTv;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMailHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMailHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done next, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rv_mail_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMailHistoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, then searches under the root. A null result breaks to the
    // error code, so later lookups are skipped and id names the failing view.
    missingId: {
      id = R.id.mail_content_tv;
      TextView mailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mailContentTv == null) {
        break missingId;
      }

      // Example: if mail_content_tv is found but mail_creat_img is missing, the break happens here
      // with id equal to R.id.mail_creat_img, and the exception reports that name.
      id = R.id.mail_creat_img;
      ImageView mailCreatImg = ViewBindings.findChildViewById(rootView, id);
      if (mailCreatImg == null) {
        break missingId;
      }

      id = R.id.mail_new_img;
      ImageView mailNewImg = ViewBindings.findChildViewById(rootView, id);
      if (mailNewImg == null) {
        break missingId;
      }

      id = R.id.mail_shieldflag_tv;
      TextView mailShieldflagTv = ViewBindings.findChildViewById(rootView, id);
      if (mailShieldflagTv == null) {
        break missingId;
      }

      id = R.id.mail_status_layout;
      // The lookup is generic, and assigning its result to a LinearLayout throws a
      // ClassCastException if the view with that id has another type.
      LinearLayout mailStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailStatusLayout == null) {
        break missingId;
      }

      id = R.id.mail_time_tv;
      TextView mailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mailTimeTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      // The view with this id must be a RoundImageview, or the assignment's cast fails.
      RoundImageview userAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new RvMailHistoryLayoutBinding((ConstraintLayout) rootView, mailContentTv,
          mailCreatImg, mailNewImg, mailShieldflagTv, mailStatusLayout, mailTimeTv, userAvatarImg,
          userNameTv);
    }
    // Reached only through a break; getResourceName turns the recorded id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
