/*
 * Gathers typed references to twelve required children of one record row and its ConstraintLayout
 * root, so callers use fields instead of repeated lookups. inflate builds the view tree and hands
 * it to bind, which may also wrap a view built elsewhere. bind checks each child in a fixed order
 * and throws a NullPointerException naming the first missing id. Lookups start at the root and
 * reach views at any depth below it.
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
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

public final class RvMineConsultRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView appointTimeTv;
    @NonNull
    public final TextView complainResultTv;
    /**
     * Typed as ConstraintLayout, as is consultInfoLayout. The lookup in bind is cast on
     * assignment, so a different view class at that id throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout consultDateLayout;
    @NonNull
    public final TextView consultDateTv;
    @NonNull
    public final ConstraintLayout consultInfoLayout;
    @NonNull
    public final TextView consultYearTv;
    @NonNull
    public final TextView recordStatusTv;
    @NonNull
    public final RoundRelativeLayout shopTypeLayout;
    @NonNull
    public final TextView shopTypeTv;
    @NonNull
    public final TextView userAgeTv;
    /**
     * RoundImageview, not a plain ImageView, so the view at user_avatar_img has to be of that
     * class for bind to succeed.
     */
    @NonNull
    public final RoundImageview userAvatarImg;
    @NonNull
    public final TextView userNameTv;

    /**
     * Only bind calls this, after each of the twelve lookups returned non-null.
     */
    private RvMineConsultRecordLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView appointTimeTv, @NonNull TextView complainResultTv,
        @NonNull ConstraintLayout consultDateLayout, @NonNull TextView consultDateTv,
        @NonNull ConstraintLayout consultInfoLayout, @NonNull TextView consultYearTv,
        @NonNull TextView recordStatusTv, @NonNull RoundRelativeLayout shopTypeLayout,
        @NonNull TextView shopTypeTv, @NonNull TextView userAgeTv,
        @NonNull RoundImageview userAvatarImg, @NonNull TextView userNameTv) {
      this.rootView = rootView;
      this.appointTimeTv = appointTimeTv;
      this.complainResultTv = complainResultTv;
      this.consultDateLayout = consultDateLayout;
      this.consultDateTv = consultDateTv;
      this.consultInfoLayout = consultInfoLayout;
      this.consultYearTv = consultYearTv;
      this.recordStatusTv = recordStatusTv;
      this.shopTypeLayout = shopTypeLayout;
      this.shopTypeTv = shopTypeTv;
      this.userAgeTv = userAgeTv;
      this.userAvatarImg = userAvatarImg;
      this.userNameTv = userNameTv;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineConsultRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineConsultRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater uses it only for the root's
    // layout params. Attaching is done by addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_mine_consult_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineConsultRecordLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // The block ends in a return, so the code after it runs only through a break, with id still
    // holding the lookup that failed. If shop_type_tv is absent, for example, the first eight
    // lookups succeed, id is shop_type_tv, and user_age_tv, user_avatar_img and user_name_tv are
    // never searched.
    missingId: {
      id = R.id.appoint_time_tv;
      TextView appointTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (appointTimeTv == null) {
        break missingId;
      }

      id = R.id.complain_result_tv;
      TextView complainResultTv = ViewBindings.findChildViewById(rootView, id);
      if (complainResultTv == null) {
        break missingId;
      }

      id = R.id.consult_date_layout;
      ConstraintLayout consultDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDateLayout == null) {
        break missingId;
      }

      id = R.id.consult_date_tv;
      TextView consultDateTv = ViewBindings.findChildViewById(rootView, id);
      if (consultDateTv == null) {
        break missingId;
      }

      id = R.id.consult_info_layout;
      ConstraintLayout consultInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultInfoLayout == null) {
        break missingId;
      }

      id = R.id.consult_year_tv;
      TextView consultYearTv = ViewBindings.findChildViewById(rootView, id);
      if (consultYearTv == null) {
        break missingId;
      }

      id = R.id.record_status_tv;
      TextView recordStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (recordStatusTv == null) {
        break missingId;
      }

      id = R.id.shop_type_layout;
      RoundRelativeLayout shopTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeLayout == null) {
        break missingId;
      }

      id = R.id.shop_type_tv;
      TextView shopTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeTv == null) {
        break missingId;
      }

      id = R.id.user_age_tv;
      TextView userAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgeTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      RoundImageview userAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here after all twelve children were found.
      return new RvMineConsultRecordLayoutBinding((ConstraintLayout) rootView, appointTimeTv,
          complainResultTv, consultDateLayout, consultDateTv, consultInfoLayout, consultYearTv,
          recordStatusTv, shopTypeLayout, shopTypeTv, userAgeTv, userAvatarImg, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
