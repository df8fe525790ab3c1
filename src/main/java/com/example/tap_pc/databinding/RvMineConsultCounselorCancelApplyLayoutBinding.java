/*
 * Collects typed references to seven required children of one row view and its ConstraintLayout
 * root. Both inflate overloads create the view tree and pass it to bind, which can also wrap a
 * view built elsewhere. bind looks the children up in a fixed order and stops at the first missing
 * one with a NullPointerException that names its id. Nothing changes after construction, since
 * every field is final.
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

public final class RvMineConsultCounselorCancelApplyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView awaitUserSureTv;
    @NonNull
    public final TextView counselorCancelApplyCheTv;
    @NonNull
    public final TextView counselorCancelAppointTimeTv;
    @NonNull
    public final TextView counselorCancelBtnOneTv;
    @NonNull
    public final TextView counselorCancelBtnTwoTv;
    /**
     * Declared as RoundRelativeLayout, so the view at counselor_cancel_consult_type_layout must be
     * that class. The generic lookup in bind is cast on assignment and throws ClassCastException
     * otherwise.
     */
    @NonNull
    public final RoundRelativeLayout counselorCancelConsultTypeLayout;
    @NonNull
    public final TextView counselorCancelConsultTypeTv;

    /**
     * Reachable only from bind, which has already rejected null for each argument.
     */
    private RvMineConsultCounselorCancelApplyLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView awaitUserSureTv, @NonNull TextView counselorCancelApplyCheTv,
        @NonNull TextView counselorCancelAppointTimeTv, @NonNull TextView counselorCancelBtnOneTv,
        @NonNull TextView counselorCancelBtnTwoTv,
        @NonNull RoundRelativeLayout counselorCancelConsultTypeLayout,
        @NonNull TextView counselorCancelConsultTypeTv) {
      this.rootView = rootView;
      this.awaitUserSureTv = awaitUserSureTv;
      this.counselorCancelApplyCheTv = counselorCancelApplyCheTv;
      this.counselorCancelAppointTimeTv = counselorCancelAppointTimeTv;
      this.counselorCancelBtnOneTv = counselorCancelBtnOneTv;
      this.counselorCancelBtnTwoTv = counselorCancelBtnTwoTv;
      this.counselorCancelConsultTypeLayout = counselorCancelConsultTypeLayout;
      this.counselorCancelConsultTypeTv = counselorCancelConsultTypeTv;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineConsultCounselorCancelApplyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineConsultCounselorCancelApplyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false for attachToRoot lets the inflater derive layout
    // params for the root without adding it. The manual addView below then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_mine_consult_counselor_cancel_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineConsultCounselorCancelApplyLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // The block ends in a return, so it cannot be left by its closing brace. The code after it
    // runs only after a break, with id still set to the failed lookup. For example, if
    // counselor_cancel_btn_one_tv is absent, the message names that id and the three lookups after
    // it are skipped.
    missingId: {
      id = R.id.await_user_sure_tv;
      TextView awaitUserSureTv = ViewBindings.findChildViewById(rootView, id);
      if (awaitUserSureTv == null) {
        break missingId;
      }

      id = R.id.counselor_cancel_apply_che_tv;
      TextView counselorCancelApplyCheTv = ViewBindings.findChildViewById(rootView, id);
      if (counselorCancelApplyCheTv == null) {
        break missingId;
      }

      id = R.id.counselor_cancel_appoint_time_tv;
      TextView counselorCancelAppointTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (counselorCancelAppointTimeTv == null) {
        break missingId;
      }

      id = R.id.counselor_cancel_btn_one_tv;
      TextView counselorCancelBtnOneTv = ViewBindings.findChildViewById(rootView, id);
      if (counselorCancelBtnOneTv == null) {
        break missingId;
      }

      id = R.id.counselor_cancel_btn_two_tv;
      TextView counselorCancelBtnTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (counselorCancelBtnTwoTv == null) {
        break missingId;
      }

      id = R.id.counselor_cancel_consult_type_layout;
      RoundRelativeLayout counselorCancelConsultTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (counselorCancelConsultTypeLayout == null) {
        break missingId;
      }

      id = R.id.counselor_cancel_consult_type_tv;
      TextView counselorCancelConsultTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (counselorCancelConsultTypeTv == null) {
        break missingId;
      }

      // The root itself is not searched for; it is cast, and a root of another type throws
      // ClassCastException at this point.
      return new RvMineConsultCounselorCancelApplyLayoutBinding((ConstraintLayout) rootView,
          awaitUserSureTv, counselorCancelApplyCheTv, counselorCancelAppointTimeTv,
          counselorCancelBtnOneTv, counselorCancelBtnTwoTv, counselorCancelConsultTypeLayout,
          counselorCancelConsultTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
