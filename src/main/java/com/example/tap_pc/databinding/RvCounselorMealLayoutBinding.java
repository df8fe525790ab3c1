/*
 * Binds the rv_counselor_meal_layout view tree, rooted at a ConstraintLayout, to typed references
 * for the seven child views it requires. inflate creates the tree and passes the root to bind.
 * bind resolves the IDs in a fixed order and throws on the first missing one, so the private
 * constructor only ever receives views that were found.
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

public final class RvCounselorMealLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set once from bind's checked lookups, like every public field below, so none is null
   * after construction.
   */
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

  /**
   * Private, so instances are created only by bind once all seven views exist.
   */
  private RvCounselorMealLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mealLimitedTv, @NonNull TextView mealOriginalPriceTv,
      @NonNull TextView mealPriceTv, @NonNull TextView mealTitleTv,
      @NonNull RoundRelativeLayout mealTypeLayout, @NonNull TextView mealTypeTv,
      @NonNull LinearLayout priceLayout) {
    this.rootView = rootView;
    this.mealLimitedTv = mealLimitedTv;
    this.mealOriginalPriceTv = mealOriginalPriceTv;
    this.mealPriceTv = mealPriceTv;
    this.mealTitleTv = mealTitleTv;
    this.mealTypeLayout = mealTypeLayout;
    this.mealTypeTv = mealTypeTv;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCounselorMealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload with no parent, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCounselorMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the addView below, because
    // attachToRoot is fixed at false.
    View root = inflater.inflate(R.layout.rv_counselor_meal_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCounselorMealLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it names the ID that failed.
    int id;
    // Any failed lookup breaks out of this block, past the return, to the exception below.
    missingId: {
      id = R.id.meal_limited_tv;
      // findChildViewById returns null when no descendant of rootView carries the ID. A view of a
      // different type causes a ClassCastException at this assignment.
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

      // Only reached when all seven lookups found a view. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new RvCounselorMealLayoutBinding((ConstraintLayout) rootView, mealLimitedTv,
          mealOriginalPriceTv, mealPriceTv, mealTitleTv, mealTypeLayout, mealTypeTv, priceLayout);
    }
    // Example: if meal_price_tv is missing, id is R.id.meal_price_tv, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
