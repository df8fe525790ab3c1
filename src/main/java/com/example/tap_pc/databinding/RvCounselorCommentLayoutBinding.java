/*
 * Binds the rv_counselor_comment_layout view tree to typed references for its thirteen required
 * child views. inflate builds the tree and hands the root to bind. bind looks up each ID in a
 * fixed order and throws on the first one it cannot find, so a binding object only exists when
 * every view is present. bind can also be called on its own for a root inflated elsewhere, as long
 * as that root is a ConstraintLayout that contains all of the IDs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.StackLabelView;

public final class RvCounselorCommentLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast once and then returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned once in the constructor from a lookup that bind has
   * already checked. None of them can be null on a constructed binding.
   */
  @NonNull
  public final View commentLine;

  @NonNull
  public final TextView commentTimeTv;

  @NonNull
  public final StackLabelView communicationLableView;

  @NonNull
  public final LinearLayout communicationLayout;

  @NonNull
  public final StackLabelView consultingLableView;

  @NonNull
  public final LinearLayout consultingLayout;

  @NonNull
  public final RecyclerView photoRvList;

  @NonNull
  public final StackLabelView professionLableView;

  @NonNull
  public final LinearLayout professionLayout;

  @NonNull
  public final RoundImageview userAvatarImg;

  @NonNull
  public final TextView userContentTv;

  @NonNull
  public final TextView userNameHintTv;

  @NonNull
  public final TextView userScoreTv;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private RvCounselorCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commentLine, @NonNull TextView commentTimeTv,
      @NonNull StackLabelView communicationLableView, @NonNull LinearLayout communicationLayout,
      @NonNull StackLabelView consultingLableView, @NonNull LinearLayout consultingLayout,
      @NonNull RecyclerView photoRvList, @NonNull StackLabelView professionLableView,
      @NonNull LinearLayout professionLayout, @NonNull RoundImageview userAvatarImg,
      @NonNull TextView userContentTv, @NonNull TextView userNameHintTv,
      @NonNull TextView userScoreTv) {
    this.rootView = rootView;
    this.commentLine = commentLine;
    this.commentTimeTv = commentTimeTv;
    this.communicationLableView = communicationLableView;
    this.communicationLayout = communicationLayout;
    this.consultingLableView = consultingLableView;
    this.consultingLayout = consultingLayout;
    this.photoRvList = photoRvList;
    this.professionLableView = professionLableView;
    this.professionLayout = professionLayout;
    this.userAvatarImg = userAvatarImg;
    this.userContentTv = userContentTv;
    this.userNameHintTv = userNameHintTv;
    this.userScoreTv = userScoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static RvCounselorCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCounselorCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params for the root.
    // attachToRoot is always false here, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.rv_counselor_comment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCounselorCommentLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the first ID that was not found.
    int id;
    // Labeled block: a failed lookup breaks straight to the throw after it, skipping the remaining
    // lookups and the return.
    missingId: {
      id = R.id.comment_line;
      // findChildViewById searches rootView's descendants and returns null when none has the ID.
      // Assigning the result to a typed local throws ClassCastException if the found view is of
      // another type.
      View commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.comment_time_tv;
      TextView commentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeTv == null) {
        break missingId;
      }

      id = R.id.communication_lable_view;
      StackLabelView communicationLableView = ViewBindings.findChildViewById(rootView, id);
      if (communicationLableView == null) {
        break missingId;
      }

      id = R.id.communication_layout;
      LinearLayout communicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (communicationLayout == null) {
        break missingId;
      }

      id = R.id.consulting_lable_view;
      StackLabelView consultingLableView = ViewBindings.findChildViewById(rootView, id);
      if (consultingLableView == null) {
        break missingId;
      }

      id = R.id.consulting_layout;
      LinearLayout consultingLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultingLayout == null) {
        break missingId;
      }

      id = R.id.photo_rv_list;
      RecyclerView photoRvList = ViewBindings.findChildViewById(rootView, id);
      if (photoRvList == null) {
        break missingId;
      }

      id = R.id.profession_lable_view;
      StackLabelView professionLableView = ViewBindings.findChildViewById(rootView, id);
      if (professionLableView == null) {
        break missingId;
      }

      id = R.id.profession_layout;
      LinearLayout professionLayout = ViewBindings.findChildViewById(rootView, id);
      if (professionLayout == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      RoundImageview userAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_content_tv;
      TextView userContentTv = ViewBindings.findChildViewById(rootView, id);
      if (userContentTv == null) {
        break missingId;
      }

      id = R.id.user_name_hint_tv;
      TextView userNameHintTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameHintTv == null) {
        break missingId;
      }

      id = R.id.user_score_tv;
      TextView userScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (userScoreTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new RvCounselorCommentLayoutBinding((ConstraintLayout) rootView, commentLine,
          commentTimeTv, communicationLableView, communicationLayout, consultingLableView,
          consultingLayout, photoRvList, professionLableView, professionLayout, userAvatarImg,
          userContentTv, userNameHintTv, userScoreTv);
    }
    // Example: if comment_time_tv is absent, id still holds R.id.comment_time_tv, and
    // getResourceName returns its name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported here, when bind runs, rather than surfacing later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
