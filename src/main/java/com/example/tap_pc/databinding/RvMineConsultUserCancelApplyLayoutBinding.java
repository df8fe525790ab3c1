/*
 * Gives typed access to the child views of the rv_mine_consult_user_cancel_apply_layout resource.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds eight required
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Only after every lookup succeeds does bind call the private constructor, so every public
 * field of an instance holds a view.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

public final class RvMineConsultUserCancelApplyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userCancelAppointTimeTv;

  @NonNull
  public final TextView userCancelBtnOneTv;

  @NonNull
  public final TextView userCancelBtnTwoTv;

  @NonNull
  public final RoundRelativeLayout userCancelConsultStatusLayout;

  @NonNull
  public final TextView userCancelConsultTv;

  @NonNull
  public final RoundRelativeLayout userCancelConsultTypeLayout;

  @NonNull
  public final TextView userCancelConsultTypeTv;

  @NonNull
  public final TextView userCancelReasonTv;

  /**
   * Private, so instances come only from bind. It checks nothing itself and relies on bind to pass
   * views already tested for null.
   */
  private RvMineConsultUserCancelApplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userCancelAppointTimeTv, @NonNull TextView userCancelBtnOneTv,
      @NonNull TextView userCancelBtnTwoTv,
      @NonNull RoundRelativeLayout userCancelConsultStatusLayout,
      @NonNull TextView userCancelConsultTv,
      @NonNull RoundRelativeLayout userCancelConsultTypeLayout,
      @NonNull TextView userCancelConsultTypeTv, @NonNull TextView userCancelReasonTv) {
    this.rootView = rootView;
    this.userCancelAppointTimeTv = userCancelAppointTimeTv;
    this.userCancelBtnOneTv = userCancelBtnOneTv;
    this.userCancelBtnTwoTv = userCancelBtnTwoTv;
    this.userCancelConsultStatusLayout = userCancelConsultStatusLayout;
    this.userCancelConsultTv = userCancelConsultTv;
    this.userCancelConsultTypeLayout = userCancelConsultTypeLayout;
    this.userCancelConsultTypeTv = userCancelConsultTypeTv;
    this.userCancelReasonTv = userCancelReasonTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineConsultUserCancelApplyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineConsultUserCancelApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root, and
    // attaching is done separately with addView. When attachToParent is true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.rv_mine_consult_user_cancel_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineConsultUserCancelApplyLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Any null lookup breaks out of this block, and the block's only normal exit is the return, so
    // the two lines after it run only on failure. For example, if user_cancel_btn_two_tv is
    // absent, the first two lookups succeed, the third breaks with id set to that view's id, and
    // the message names it.
    missingId: {
      id = R.id.user_cancel_appoint_time_tv;
      TextView userCancelAppointTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (userCancelAppointTimeTv == null) {
        break missingId;
      }

      id = R.id.user_cancel_btn_one_tv;
      TextView userCancelBtnOneTv = ViewBindings.findChildViewById(rootView, id);
      if (userCancelBtnOneTv == null) {
        break missingId;
      }

      id = R.id.user_cancel_btn_two_tv;
      TextView userCancelBtnTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (userCancelBtnTwoTv == null) {
        break missingId;
      }

      id = R.id.user_cancel_consult_status_layout;
      RoundRelativeLayout userCancelConsultStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCancelConsultStatusLayout == null) {
        break missingId;
      }

      id = R.id.user_cancel_consult_tv;
      TextView userCancelConsultTv = ViewBindings.findChildViewById(rootView, id);
      if (userCancelConsultTv == null) {
        break missingId;
      }

      id = R.id.user_cancel_consult_type_layout;
      RoundRelativeLayout userCancelConsultTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCancelConsultTypeLayout == null) {
        break missingId;
      }

      id = R.id.user_cancel_consult_type_tv;
      TextView userCancelConsultTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userCancelConsultTypeTv == null) {
        break missingId;
      }

      id = R.id.user_cancel_reason_tv;
      TextView userCancelReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (userCancelReasonTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all eight
      // children were found.
      return new RvMineConsultUserCancelApplyLayoutBinding((ConstraintLayout) rootView,
          userCancelAppointTimeTv, userCancelBtnOneTv, userCancelBtnTwoTv,
          userCancelConsultStatusLayout, userCancelConsultTv, userCancelConsultTypeLayout,
          userCancelConsultTypeTv, userCancelReasonTv);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
