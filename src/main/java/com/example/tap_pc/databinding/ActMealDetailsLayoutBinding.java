/*
 * Holds typed references to the views of the meal details layout, so callers reach them without
 * their own id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * can also be called alone on a root that is already inflated. It finds each required child by id
 * and passes them all to the private constructor. A missing child makes bind throw instead of
 * returning, so any binding that exists has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

public final class ActMealDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mealLimitedTv;

  @NonNull
  public final TextView mealOriginalPriceTv;

  @NonNull
  public final TextView mealPriceTv;

  @NonNull
  public final TextView mealTitleTv;

  @NonNull
  public final RoundRelativeLayout mealTypeLayout;

  @NonNull
  public final TextView mealTypeTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final LinearLayout webContent;

  /**
   * Private, and bind is its only caller, reaching it only after every lookup returned non-null.
   */
  private ActMealDetailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mealLimitedTv,
      @NonNull TextView mealOriginalPriceTv, @NonNull TextView mealPriceTv,
      @NonNull TextView mealTitleTv, @NonNull RoundRelativeLayout mealTypeLayout,
      @NonNull TextView mealTypeTv, @NonNull LinearLayout priceLayout,
      @NonNull ImageView toolBarBack, @NonNull LinearLayout webContent) {
    this.rootView = rootView;
    this.mealLimitedTv = mealLimitedTv;
    this.mealOriginalPriceTv = mealOriginalPriceTv;
    this.mealPriceTv = mealPriceTv;
    this.mealTitleTv = mealTitleTv;
    this.mealTypeLayout = mealTypeLayout;
    this.mealTypeTv = mealTypeTv;
    this.priceLayout = priceLayout;
    this.toolBarBack = toolBarBack;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMealDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMealDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added by hand just below. The parent is
    // still passed so the inflater can build layout params for the root. When attachToParent is
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.act_meal_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMealDetailsLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    // Each id is stored before its lookup so that, after a break, it names the view that failed.
    // For example, if meal_price_tv is absent, the first two lookups succeed, id holds
    // R.id.meal_price_tv, and the message ends with that resource's name in package:type/entry
    // form. Only the first gap in this order is reported.
    missingId: {
      id = R.id.meal_limited_tv;
      // findChildViewById searches rootView's descendants, not rootView itself. Its generic result
      // is cast by this assignment, so a view of another class under this id throws
      // ClassCastException.
      TextView mealLimitedTv = ViewBindings.findChildViewById(rootView, id);
      if (mealLimitedTv == null) {
        break missingId;
      }

      id = R.id.meal_original_price_tv;
      TextView mealOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mealOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.meal_price_tv;
      TextView mealPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mealPriceTv == null) {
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

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.web_content;
      LinearLayout webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      return new ActMealDetailsLayoutBinding((LinearLayout) rootView, mealLimitedTv,
          mealOriginalPriceTv, mealPriceTv, mealTitleTv, mealTypeLayout, mealTypeTv, priceLayout,
          toolBarBack, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
