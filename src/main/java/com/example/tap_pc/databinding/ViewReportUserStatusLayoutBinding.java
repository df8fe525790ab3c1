/*
 * Holds typed references to the views of the view_report_user_status_layout resource, whose root
 * is a ConstraintLayout. Instances come from either inflate overload, which inflates the resource
 * and passes the root to bind, or from bind on a view that is already inflated. bind looks up
 * eighteen child views by id in a fixed order. It either builds the binding with all of them or
 * throws on the first id it cannot find, so every public field is non-null once an instance
 * exists.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.StackLabelView;

public final class ViewReportUserStatusLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot; it is not one of
   * the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StackLabelView dangerLable;

  @NonNull
  public final LinearLayout dangerOtherLayout;

  @NonNull
  public final StackLabelView dietStatusLable;

  @NonNull
  public final EditText edDangerLevel;

  @NonNull
  public final EditText edDangerRemark;

  @NonNull
  public final EditText edUserStatus;

  @NonNull
  public final LinearLayout edUserStatusCancelSaveLayout;

  @NonNull
  public final EditText edWindDirectionOther;

  @NonNull
  public final StackLabelView interpersonalStatusLable;

  @NonNull
  public final StackLabelView sleepStatusLable;

  @NonNull
  public final TextView userStatusCancelTv;

  @NonNull
  public final TextView userStatusEditTv;

  @NonNull
  public final TextView userStatusSaveTv;

  @NonNull
  public final TextView userStatusShowHideTv;

  @NonNull
  public final StackLabelView windDirectionDetailLable;

  @NonNull
  public final LinearLayout windDirectionDetailLayout;

  @NonNull
  public final StackLabelView windDirectionLable;

  @NonNull
  public final StackLabelView workStatusLable;

  /**
   * Private, so instances come only through bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private ViewReportUserStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull StackLabelView dangerLable, @NonNull LinearLayout dangerOtherLayout,
      @NonNull StackLabelView dietStatusLable, @NonNull EditText edDangerLevel,
      @NonNull EditText edDangerRemark, @NonNull EditText edUserStatus,
      @NonNull LinearLayout edUserStatusCancelSaveLayout, @NonNull EditText edWindDirectionOther,
      @NonNull StackLabelView interpersonalStatusLable, @NonNull StackLabelView sleepStatusLable,
      @NonNull TextView userStatusCancelTv, @NonNull TextView userStatusEditTv,
      @NonNull TextView userStatusSaveTv, @NonNull TextView userStatusShowHideTv,
      @NonNull StackLabelView windDirectionDetailLable,
      @NonNull LinearLayout windDirectionDetailLayout, @NonNull StackLabelView windDirectionLable,
      @NonNull StackLabelView workStatusLable) {
    this.rootView = rootView;
    this.dangerLable = dangerLable;
    this.dangerOtherLayout = dangerOtherLayout;
    this.dietStatusLable = dietStatusLable;
    this.edDangerLevel = edDangerLevel;
    this.edDangerRemark = edDangerRemark;
    this.edUserStatus = edUserStatus;
    this.edUserStatusCancelSaveLayout = edUserStatusCancelSaveLayout;
    this.edWindDirectionOther = edWindDirectionOther;
    this.interpersonalStatusLable = interpersonalStatusLable;
    this.sleepStatusLable = sleepStatusLable;
    this.userStatusCancelTv = userStatusCancelTv;
    this.userStatusEditTv = userStatusEditTv;
    this.userStatusSaveTv = userStatusSaveTv;
    this.userStatusShowHideTv = userStatusShowHideTv;
    this.windDirectionDetailLable = windDirectionDetailLable;
    this.windDirectionDetailLayout = windDirectionDetailLayout;
    this.windDirectionLable = windDirectionLable;
    this.workStatusLable = workStatusLable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach, so the root's layout
   * attributes are not resolved against any container.
   */
  @NonNull
  public static ViewReportUserStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportUserStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches the view afterwards by hand; the parent, when given,
    // still supplies layout params for the root. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_report_user_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound whether or not it was attached, so a missing child fails here in both
    // cases.
    return bind(root);
  }

  /**
   * Given a view not inflated from this resource, it throws NullPointerException naming the first
   * missing id. If every id is found but the root is not a ConstraintLayout, the cast below throws
   * ClassCastException instead.
   */
  @NonNull
  public static ViewReportUserStatusLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labeled block to the single throw below, with id still
    // holding the id that failed. Success returns from inside the block, so the throw is reached
    // only on a miss.
    missingId: {
      // id is set before each lookup so the failure message names the right view. For example, if
      // danger_lable and danger_other_layout are found but dietStatus_lable is not, id holds
      // R.id.dietStatus_lable at the break and the message names that view.
      id = R.id.danger_lable;
      StackLabelView dangerLable = ViewBindings.findChildViewById(rootView, id);
      if (dangerLable == null) {
        break missingId;
      }

      id = R.id.danger_other_layout;
      LinearLayout dangerOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (dangerOtherLayout == null) {
        break missingId;
      }

      id = R.id.dietStatus_lable;
      StackLabelView dietStatusLable = ViewBindings.findChildViewById(rootView, id);
      if (dietStatusLable == null) {
        break missingId;
      }

      id = R.id.ed_dangerLevel;
      EditText edDangerLevel = ViewBindings.findChildViewById(rootView, id);
      if (edDangerLevel == null) {
        break missingId;
      }

      id = R.id.ed_dangerRemark;
      EditText edDangerRemark = ViewBindings.findChildViewById(rootView, id);
      if (edDangerRemark == null) {
        break missingId;
      }

      id = R.id.ed_userStatus;
      EditText edUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (edUserStatus == null) {
        break missingId;
      }

      id = R.id.ed_user_status_cancel_save_layout;
      LinearLayout edUserStatusCancelSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (edUserStatusCancelSaveLayout == null) {
        break missingId;
      }

      id = R.id.ed_windDirectionOther;
      EditText edWindDirectionOther = ViewBindings.findChildViewById(rootView, id);
      if (edWindDirectionOther == null) {
        break missingId;
      }

      id = R.id.interpersonalStatus_lable;
      StackLabelView interpersonalStatusLable = ViewBindings.findChildViewById(rootView, id);
      if (interpersonalStatusLable == null) {
        break missingId;
      }

      id = R.id.sleepStatus_lable;
      StackLabelView sleepStatusLable = ViewBindings.findChildViewById(rootView, id);
      if (sleepStatusLable == null) {
        break missingId;
      }

      id = R.id.user_status_cancel_tv;
      TextView userStatusCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (userStatusCancelTv == null) {
        break missingId;
      }

      id = R.id.userStatus_edit_tv;
      TextView userStatusEditTv = ViewBindings.findChildViewById(rootView, id);
      if (userStatusEditTv == null) {
        break missingId;
      }

      id = R.id.user_status_save_tv;
      TextView userStatusSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (userStatusSaveTv == null) {
        break missingId;
      }

      id = R.id.userStatus_show_hide_tv;
      TextView userStatusShowHideTv = ViewBindings.findChildViewById(rootView, id);
      if (userStatusShowHideTv == null) {
        break missingId;
      }

      id = R.id.windDirectionDetail_lable;
      StackLabelView windDirectionDetailLable = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionDetailLable == null) {
        break missingId;
      }

      id = R.id.windDirectionDetail_layout;
      LinearLayout windDirectionDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionDetailLayout == null) {
        break missingId;
      }

      id = R.id.windDirection_lable;
      StackLabelView windDirectionLable = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionLable == null) {
        break missingId;
      }

      id = R.id.workStatus_lable;
      StackLabelView workStatusLable = ViewBindings.findChildViewById(rootView, id);
      if (workStatusLable == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views; the root itself is not
      // searched, only the views below it.
      return new ViewReportUserStatusLayoutBinding((ConstraintLayout) rootView, dangerLable,
          dangerOtherLayout, dietStatusLable, edDangerLevel, edDangerRemark, edUserStatus,
          edUserStatusCancelSaveLayout, edWindDirectionOther, interpersonalStatusLable,
          sleepStatusLable, userStatusCancelTv, userStatusEditTv, userStatusSaveTv,
          userStatusShowHideTv, windDirectionDetailLable, windDirectionDetailLayout,
          windDirectionLable, workStatusLable);
    }
    // The id is turned into its resource name, of the form package:id/entry, so the message is
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal used for a required view that is absent from the inflated
    // hierarchy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
