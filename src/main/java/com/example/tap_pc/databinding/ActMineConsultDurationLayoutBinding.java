/*
 * Holds typed references to the views of a layout rooted at a ConstraintLayout: a ToolbarView and
 * 31 LinearLayout and TextView fields. Many LinearLayout fields have a TextView named alike, such
 * as age11Layout and age11Tv. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up all 32 children in a fixed order and hands them to the private constructor.
 * bind stops at the first id it cannot find and throws, so a returned binding never holds a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActMineConsultDurationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and bind's lookups all follow the same order, alphabetical by
   * id name, from age_11_layout through toolbar. A new view has to be added in matching position
   * in all three places, because the constructor is positional.
   */
  @NonNull
  public final LinearLayout age11Layout;

  @NonNull
  public final TextView age11Tv;

  @NonNull
  public final LinearLayout age12and18Layout;

  @NonNull
  public final TextView age12and18Tv;

  @NonNull
  public final LinearLayout age19Layout;

  @NonNull
  public final TextView age19Tv;

  @NonNull
  public final LinearLayout consultDurationLayout;

  @NonNull
  public final TextView consultDurationTv;

  @NonNull
  public final LinearLayout consultUserLayout;

  @NonNull
  public final TextView consultUserNumTv;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout mail18BigLayout;

  @NonNull
  public final TextView mail18BigTv;

  @NonNull
  public final LinearLayout mail18Layout;

  @NonNull
  public final TextView mail18Tv;

  @NonNull
  public final TextView mailAllTv;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final TextView monthConsultDurationTv;

  @NonNull
  public final TextView monthConsultUserTv;

  @NonNull
  public final LinearLayout roleBigLayout;

  @NonNull
  public final TextView roleBigTv;

  @NonNull
  public final LinearLayout roleMiddleLayout;

  @NonNull
  public final TextView roleMiddleTv;

  @NonNull
  public final LinearLayout roleSmallLayout;

  @NonNull
  public final TextView roleSmallTv;

  @NonNull
  public final LinearLayout timeAfternoonLayout;

  @NonNull
  public final TextView timeAfternoonTv;

  @NonNull
  public final LinearLayout timeEveningLayout;

  @NonNull
  public final TextView timeEveningTv;

  @NonNull
  public final LinearLayout timeMorningLayout;

  @NonNull
  public final TextView timeMorningTv;

  /**
   * Typed as the app's ToolbarView. If the view under R.id.toolbar is another class, the
   * assignment in bind throws ClassCastException rather than returning a binding.
   */
  @NonNull
  public final ToolbarView toolbar;

  /**
   * Takes 33 views, the root plus 32 children, by position. Many share a type, so two swapped
   * LinearLayout or TextView arguments still compile but put each view in the wrong field. The
   * call in bind must keep the parameter order.
   */
  private ActMineConsultDurationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout age11Layout, @NonNull TextView age11Tv,
      @NonNull LinearLayout age12and18Layout, @NonNull TextView age12and18Tv,
      @NonNull LinearLayout age19Layout, @NonNull TextView age19Tv,
      @NonNull LinearLayout consultDurationLayout, @NonNull TextView consultDurationTv,
      @NonNull LinearLayout consultUserLayout, @NonNull TextView consultUserNumTv,
      @NonNull LinearLayout dataLayout, @NonNull LinearLayout mail18BigLayout,
      @NonNull TextView mail18BigTv, @NonNull LinearLayout mail18Layout, @NonNull TextView mail18Tv,
      @NonNull TextView mailAllTv, @NonNull LinearLayout mailLayout,
      @NonNull TextView monthConsultDurationTv, @NonNull TextView monthConsultUserTv,
      @NonNull LinearLayout roleBigLayout, @NonNull TextView roleBigTv,
      @NonNull LinearLayout roleMiddleLayout, @NonNull TextView roleMiddleTv,
      @NonNull LinearLayout roleSmallLayout, @NonNull TextView roleSmallTv,
      @NonNull LinearLayout timeAfternoonLayout, @NonNull TextView timeAfternoonTv,
      @NonNull LinearLayout timeEveningLayout, @NonNull TextView timeEveningTv,
      @NonNull LinearLayout timeMorningLayout, @NonNull TextView timeMorningTv,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.age11Layout = age11Layout;
    this.age11Tv = age11Tv;
    this.age12and18Layout = age12and18Layout;
    this.age12and18Tv = age12and18Tv;
    this.age19Layout = age19Layout;
    this.age19Tv = age19Tv;
    this.consultDurationLayout = consultDurationLayout;
    this.consultDurationTv = consultDurationTv;
    this.consultUserLayout = consultUserLayout;
    this.consultUserNumTv = consultUserNumTv;
    this.dataLayout = dataLayout;
    this.mail18BigLayout = mail18BigLayout;
    this.mail18BigTv = mail18BigTv;
    this.mail18Layout = mail18Layout;
    this.mail18Tv = mail18Tv;
    this.mailAllTv = mailAllTv;
    this.mailLayout = mailLayout;
    this.monthConsultDurationTv = monthConsultDurationTv;
    this.monthConsultUserTv = monthConsultUserTv;
    this.roleBigLayout = roleBigLayout;
    this.roleBigTv = roleBigTv;
    this.roleMiddleLayout = roleMiddleLayout;
    this.roleMiddleTv = roleMiddleTv;
    this.roleSmallLayout = roleSmallLayout;
    this.roleSmallTv = roleSmallTv;
    this.timeAfternoonLayout = timeAfternoonLayout;
    this.timeAfternoonTv = timeAfternoonTv;
    this.timeEveningLayout = timeEveningLayout;
    this.timeEveningTv = timeEveningTv;
    this.timeMorningLayout = timeMorningLayout;
    this.timeMorningTv = timeMorningTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMineConsultDurationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given layout
    // params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineConsultDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand below. The parent is still
    // passed so the root's layout params can be built for it. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_mine_consult_duration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineConsultDurationLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing id. For example,
    // if mail_18_layout is absent, the 13 lookups before it succeed, id becomes
    // R.id.mail_18_layout, the remaining 18 ids are never tried, and only that one is reported.
    missingId: {
      id = R.id.age_11_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself; if rootView
      // is not a ViewGroup, no lookup can succeed and the first id, age_11_layout, is reported.
      // The generic result is cast at this assignment, so a view of another class under the id
      // throws ClassCastException.
      LinearLayout age11Layout = ViewBindings.findChildViewById(rootView, id);
      if (age11Layout == null) {
        break missingId;
      }

      id = R.id.age_11_tv;
      TextView age11Tv = ViewBindings.findChildViewById(rootView, id);
      if (age11Tv == null) {
        break missingId;
      }

      id = R.id.age_12and18_layout;
      LinearLayout age12and18Layout = ViewBindings.findChildViewById(rootView, id);
      if (age12and18Layout == null) {
        break missingId;
      }

      id = R.id.age_12and18_tv;
      TextView age12and18Tv = ViewBindings.findChildViewById(rootView, id);
      if (age12and18Tv == null) {
        break missingId;
      }

      id = R.id.age_19_layout;
      LinearLayout age19Layout = ViewBindings.findChildViewById(rootView, id);
      if (age19Layout == null) {
        break missingId;
      }

      id = R.id.age_19_tv;
      TextView age19Tv = ViewBindings.findChildViewById(rootView, id);
      if (age19Tv == null) {
        break missingId;
      }

      id = R.id.consult_duration_layout;
      LinearLayout consultDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultDurationLayout == null) {
        break missingId;
      }

      id = R.id.consult_duration_tv;
      TextView consultDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (consultDurationTv == null) {
        break missingId;
      }

      id = R.id.consult_user_layout;
      LinearLayout consultUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultUserLayout == null) {
        break missingId;
      }

      id = R.id.consult_user_num_tv;
      TextView consultUserNumTv = ViewBindings.findChildViewById(rootView, id);
      if (consultUserNumTv == null) {
        break missingId;
      }

      // Each call walks the view tree again from rootView's children until it finds a match. With
      // 32 ids, one bind can walk the tree up to 32 times.
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.mail_18_big_layout;
      LinearLayout mail18BigLayout = ViewBindings.findChildViewById(rootView, id);
      if (mail18BigLayout == null) {
        break missingId;
      }

      id = R.id.mail_18_big_tv;
      TextView mail18BigTv = ViewBindings.findChildViewById(rootView, id);
      if (mail18BigTv == null) {
        break missingId;
      }

      id = R.id.mail_18_layout;
      LinearLayout mail18Layout = ViewBindings.findChildViewById(rootView, id);
      if (mail18Layout == null) {
        break missingId;
      }

      id = R.id.mail_18_tv;
      TextView mail18Tv = ViewBindings.findChildViewById(rootView, id);
      if (mail18Tv == null) {
        break missingId;
      }

      id = R.id.mail_all_tv;
      TextView mailAllTv = ViewBindings.findChildViewById(rootView, id);
      if (mailAllTv == null) {
        break missingId;
      }

      id = R.id.mail_layout;
      LinearLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      id = R.id.month_consult_duration_tv;
      TextView monthConsultDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (monthConsultDurationTv == null) {
        break missingId;
      }

      id = R.id.month_consult_user_tv;
      TextView monthConsultUserTv = ViewBindings.findChildViewById(rootView, id);
      if (monthConsultUserTv == null) {
        break missingId;
      }

      id = R.id.role_big_layout;
      LinearLayout roleBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (roleBigLayout == null) {
        break missingId;
      }

      id = R.id.role_big_tv;
      TextView roleBigTv = ViewBindings.findChildViewById(rootView, id);
      if (roleBigTv == null) {
        break missingId;
      }

      id = R.id.role_middle_layout;
      LinearLayout roleMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roleMiddleLayout == null) {
        break missingId;
      }

      id = R.id.role_middle_tv;
      TextView roleMiddleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleMiddleTv == null) {
        break missingId;
      }

      id = R.id.role_small_layout;
      LinearLayout roleSmallLayout = ViewBindings.findChildViewById(rootView, id);
      if (roleSmallLayout == null) {
        break missingId;
      }

      id = R.id.role_small_tv;
      TextView roleSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (roleSmallTv == null) {
        break missingId;
      }

      id = R.id.time_afternoon_layout;
      LinearLayout timeAfternoonLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeAfternoonLayout == null) {
        break missingId;
      }

      id = R.id.time_afternoon_tv;
      TextView timeAfternoonTv = ViewBindings.findChildViewById(rootView, id);
      if (timeAfternoonTv == null) {
        break missingId;
      }

      id = R.id.time_evening_layout;
      LinearLayout timeEveningLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeEveningLayout == null) {
        break missingId;
      }

      id = R.id.time_evening_tv;
      TextView timeEveningTv = ViewBindings.findChildViewById(rootView, id);
      if (timeEveningTv == null) {
        break missingId;
      }

      id = R.id.time_morning_layout;
      LinearLayout timeMorningLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeMorningLayout == null) {
        break missingId;
      }

      id = R.id.time_morning_tv;
      TextView timeMorningTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMorningTv == null) {
        break missingId;
      }

      // The same id name is used by the consult time binding. The search is limited to this
      // rootView's subtree, so only the toolbar inside this layout is found.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all 32 lookups succeed. So a root of the wrong class shows
      // up only once no child is missing; otherwise the missing-view exception is thrown first.
      return new ActMineConsultDurationLayoutBinding((ConstraintLayout) rootView, age11Layout,
          age11Tv, age12and18Layout, age12and18Tv, age19Layout, age19Tv, consultDurationLayout,
          consultDurationTv, consultUserLayout, consultUserNumTv, dataLayout, mail18BigLayout,
          mail18BigTv, mail18Layout, mail18Tv, mailAllTv, mailLayout, monthConsultDurationTv,
          monthConsultUserTv, roleBigLayout, roleBigTv, roleMiddleLayout, roleMiddleTv,
          roleSmallLayout, roleSmallTv, timeAfternoonLayout, timeAfternoonTv, timeEveningLayout,
          timeEveningTv, timeMorningLayout, timeMorningTv, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so a missing toolbar yields a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the failure surfaces at bind time, not at a later use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
