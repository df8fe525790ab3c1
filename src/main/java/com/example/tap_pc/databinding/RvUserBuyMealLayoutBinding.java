/*
 * Wraps the views of the rv_user_buy_meal_layout resource in one object with a typed, non-null
 * field for each required child, so callers read views without repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds the eight children in a
 * fixed order and builds the binding only once all of them are found. The first child that is
 * absent ends the search with an exception naming its id.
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
import com.example.tap_pc.ui.view.RoundRelativeLayout;

public final class RvUserBuyMealLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mealPriceTv;

  @NonNull
  public final TextView mealStatusTv;

  @NonNull
  public final TextView mealTitleTv;

  @NonNull
  public final RoundRelativeLayout mealTypeLayout;

  @NonNull
  public final TextView mealTypeTv;

  @NonNull
  public final TextView mealUsedNumTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView shareStatusTv;

  /**
   * Private, so every instance comes from bind after all eight children were found; the fields are
   * final and never change afterward.
   */
  private RvUserBuyMealLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mealPriceTv, @NonNull TextView mealStatusTv, @NonNull TextView mealTitleTv,
      @NonNull RoundRelativeLayout mealTypeLayout, @NonNull TextView mealTypeTv,
      @NonNull TextView mealUsedNumTv, @NonNull LinearLayout priceLayout,
      @NonNull TextView shareStatusTv) {
    this.rootView = rootView;
    this.mealPriceTv = mealPriceTv;
    this.mealStatusTv = mealStatusTv;
    this.mealTitleTv = mealTitleTv;
    this.mealTypeLayout = mealTypeLayout;
    this.mealTypeTv = mealTypeTv;
    this.mealUsedNumTv = mealUsedNumTv;
    this.priceLayout = priceLayout;
    this.shareStatusTv = shareStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvUserBuyMealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is left detached and has no container to resolve its layout
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvUserBuyMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs to cast. A given parent still supplies layout params, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.rv_user_buy_meal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvUserBuyMealLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first missing child in this order. For example, if meal_title_tv is absent, the two views
    // before it were found and meal_title_tv is the one reported.
    missingId: {
      id = R.id.meal_price_tv;
      TextView mealPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mealPriceTv == null) {
        break missingId;
      }

      id = R.id.meal_status_tv;
      TextView mealStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (mealStatusTv == null) {
        break missingId;
      }

      id = R.id.meal_title_tv;
      TextView mealTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mealTitleTv == null) {
        break missingId;
      }

      id = R.id.meal_type_layout;
      RoundRelativeLayout mealTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeLayout == null) {
        break missingId;
      }

      id = R.id.meal_type_tv;
      TextView mealTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeTv == null) {
        break missingId;
      }

      id = R.id.meal_usedNum_tv;
      TextView mealUsedNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mealUsedNumTv == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.share_status_tv;
      TextView shareStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (shareStatusTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new RvUserBuyMealLayoutBinding((ConstraintLayout) rootView, mealPriceTv, mealStatusTv,
          mealTitleTv, mealTypeLayout, mealTypeTv, mealUsedNumTv, priceLayout, shareStatusTv);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
