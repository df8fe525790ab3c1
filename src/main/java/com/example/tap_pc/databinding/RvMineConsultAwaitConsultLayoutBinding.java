/*
 * Collects typed references to the six required children of one row view, plus its
 * ConstraintLayout root, so callers use fields instead of repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind, which can also be called on a view that already exists.
 * bind resolves each child in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. All fields are final and set once in the private constructor.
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

public final class RvMineConsultAwaitConsultLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView awaitAppointTimeTv;
    @NonNull
    public final TextView awaitBtnOneTv;
    @NonNull
    public final TextView awaitBtnTwoTv;
    @NonNull
    public final TextView awaitCancelConsultTv;
    @NonNull
    public final RoundRelativeLayout awaitConsultTypeLayout;
    @NonNull
    public final TextView awaitConsultTypeTv;

    /**
     * Private, so instances come only from bind, which passes a value for every field after
     * checking it is non-null.
     */
    private RvMineConsultAwaitConsultLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView awaitAppointTimeTv, @NonNull TextView awaitBtnOneTv,
        @NonNull TextView awaitBtnTwoTv, @NonNull TextView awaitCancelConsultTv,
        @NonNull RoundRelativeLayout awaitConsultTypeLayout, @NonNull TextView awaitConsultTypeTv) {
      this.rootView = rootView;
      this.awaitAppointTimeTv = awaitAppointTimeTv;
      this.awaitBtnOneTv = awaitBtnOneTv;
      this.awaitBtnTwoTv = awaitBtnTwoTv;
      this.awaitCancelConsultTv = awaitCancelConsultTv;
      this.awaitConsultTypeLayout = awaitConsultTypeLayout;
      this.awaitConsultTypeTv = awaitConsultTypeTv;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineConsultAwaitConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineConsultAwaitConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so the inflater can give the root layout
    // params from it. Attaching happens by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.rv_mine_consult_await_consult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineConsultAwaitConsultLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // The block ends in a return, so only a break reaches the code after it, with id left at the
    // lookup that failed. For example, if await_btn_two_tv is absent, id holds it, the message
    // names it, and the three views after it are never searched.
    missingId: {
      id = R.id.await_appoint_time_tv;
      TextView awaitAppointTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (awaitAppointTimeTv == null) {
        break missingId;
      }

      id = R.id.await_btn_one_tv;
      TextView awaitBtnOneTv = ViewBindings.findChildViewById(rootView, id);
      if (awaitBtnOneTv == null) {
        break missingId;
      }

      id = R.id.await_btn_two_tv;
      TextView awaitBtnTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (awaitBtnTwoTv == null) {
        break missingId;
      }

      id = R.id.await_cancel_consult_tv;
      TextView awaitCancelConsultTv = ViewBindings.findChildViewById(rootView, id);
      if (awaitCancelConsultTv == null) {
        break missingId;
      }

      id = R.id.await_consult_type_layout;
      RoundRelativeLayout awaitConsultTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (awaitConsultTypeLayout == null) {
        break missingId;
      }

      id = R.id.await_consult_type_tv;
      TextView awaitConsultTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (awaitConsultTypeTv == null) {
        break missingId;
      }

      // The cast needs the passed view to be a ConstraintLayout; any other root throws
      // ClassCastException here even though every child was found.
      return new RvMineConsultAwaitConsultLayoutBinding((ConstraintLayout) rootView,
          awaitAppointTimeTv, awaitBtnOneTv, awaitBtnTwoTv, awaitCancelConsultTv,
          awaitConsultTypeLayout, awaitConsultTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
