/*
 * Holds typed references to ten required children of one row view and its ConstraintLayout root,
 * so callers reach them as final fields. Both inflate overloads create the view tree and pass it
 * to bind, which can also wrap an existing view. bind looks the ids up in a fixed order and throws
 * a NullPointerException naming the first missing one, so a partly matching layout never yields an
 * instance.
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

public final class RvMineConsultUpdateDateLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as ConstraintLayout, so the view at appoint_update_line_layout must be that class.
     * bind's lookup is cast on assignment and throws ClassCastException otherwise.
     */
    @NonNull
    public final ConstraintLayout appointUpdateLineLayout;
    @NonNull
    public final TextView awaitUserUpdateTv;
    @NonNull
    public final TextView orgUpdateAppointTimeTitleTv;
    @NonNull
    public final TextView orgUpdateAppointTimeTv;
    @NonNull
    public final TextView updateAppointTimeTitleTv;
    @NonNull
    public final TextView updateAppointTimeTv;
    @NonNull
    public final TextView updateBtnOneTv;
    @NonNull
    public final TextView updateCancelConsultTv;
    /**
     * The same typing rule holds for RoundRelativeLayout at update_shop_type_layout.
     */
    @NonNull
    public final RoundRelativeLayout updateShopTypeLayout;
    @NonNull
    public final TextView updateShopTypeTv;

    /**
     * Private and called only by bind, once all ten lookups have returned non-null.
     */
    private RvMineConsultUpdateDateLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout appointUpdateLineLayout, @NonNull TextView awaitUserUpdateTv,
        @NonNull TextView orgUpdateAppointTimeTitleTv, @NonNull TextView orgUpdateAppointTimeTv,
        @NonNull TextView updateAppointTimeTitleTv, @NonNull TextView updateAppointTimeTv,
        @NonNull TextView updateBtnOneTv, @NonNull TextView updateCancelConsultTv,
        @NonNull RoundRelativeLayout updateShopTypeLayout, @NonNull TextView updateShopTypeTv) {
      this.rootView = rootView;
      this.appointUpdateLineLayout = appointUpdateLineLayout;
      this.awaitUserUpdateTv = awaitUserUpdateTv;
      this.orgUpdateAppointTimeTitleTv = orgUpdateAppointTimeTitleTv;
      this.orgUpdateAppointTimeTv = orgUpdateAppointTimeTv;
      this.updateAppointTimeTitleTv = updateAppointTimeTitleTv;
      this.updateAppointTimeTv = updateAppointTimeTv;
      this.updateBtnOneTv = updateBtnOneTv;
      this.updateCancelConsultTv = updateCancelConsultTv;
      this.updateShopTypeLayout = updateShopTypeLayout;
      this.updateShopTypeTv = updateShopTypeTv;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineConsultUpdateDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated with no parent layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineConsultUpdateDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create the root's layout params, since
    // attachToRoot is false. The addView below attaches instead and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_mine_consult_update_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineConsultUpdateDateLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Because the block ends in a return, execution reaches the lines after it only through a
    // break, and id then holds the lookup that failed. For instance, with update_btn_one_tv
    // absent, the first six lookups succeed, the message names update_btn_one_tv, and the last
    // three ids are never searched.
    missingId: {
      id = R.id.appoint_update_line_layout;
      ConstraintLayout appointUpdateLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointUpdateLineLayout == null) {
        break missingId;
      }

      id = R.id.await_user_update_tv;
      TextView awaitUserUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (awaitUserUpdateTv == null) {
        break missingId;
      }

      id = R.id.org_update_appoint_time_title_tv;
      TextView orgUpdateAppointTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orgUpdateAppointTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.org_update_appoint_time_tv;
      TextView orgUpdateAppointTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orgUpdateAppointTimeTv == null) {
        break missingId;
      }

      id = R.id.update_appoint_time_title_tv;
      TextView updateAppointTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (updateAppointTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.update_appoint_time_tv;
      TextView updateAppointTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateAppointTimeTv == null) {
        break missingId;
      }

      id = R.id.update_btn_one_tv;
      TextView updateBtnOneTv = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnOneTv == null) {
        break missingId;
      }

      id = R.id.update_cancel_consult_tv;
      TextView updateCancelConsultTv = ViewBindings.findChildViewById(rootView, id);
      if (updateCancelConsultTv == null) {
        break missingId;
      }

      id = R.id.update_shop_type_layout;
      RoundRelativeLayout updateShopTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateShopTypeLayout == null) {
        break missingId;
      }

      id = R.id.update_shop_type_tv;
      TextView updateShopTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateShopTypeTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if it is not a ConstraintLayout,
      // ClassCastException is thrown here after every child was found.
      return new RvMineConsultUpdateDateLayoutBinding((ConstraintLayout) rootView,
          appointUpdateLineLayout, awaitUserUpdateTv, orgUpdateAppointTimeTitleTv,
          orgUpdateAppointTimeTv, updateAppointTimeTitleTv, updateAppointTimeTv, updateBtnOneTv,
          updateCancelConsultTv, updateShopTypeLayout, updateShopTypeTv);
    }
    // getResourceName gives the readable name for the failed id so the exception text identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
