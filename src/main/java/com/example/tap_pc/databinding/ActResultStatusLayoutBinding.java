/*
 * Exposes ten child views of act_result_status_layout, plus its ConstraintLayout root, as final
 * fields. inflate turns the layout into a tree and calls bind. bind walks the ten ids in a fixed
 * order and stops at the first that is not found, throwing a NullPointerException that names it;
 * otherwise it builds the binding through the private constructor. Containers such as the two
 * LinearLayouts and the nested ConstraintLayout are held as their own references, next to the text
 * and image views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class ActResultStatusLayoutBinding implements ViewBinding {
  /**
   * The root is private; getRoot returns it with its concrete ConstraintLayout type rather than as
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appealBtnNext;

  /**
   * A ConstraintLayout distinct from rootView, found among the root's children by its own id,
   * appeal_status_layout.
   */
  @NonNull
  public final ConstraintLayout appealStatusLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView letterStartTv;

  @NonNull
  public final LinearLayout letterStatusLayout;

  @NonNull
  public final TextView letterStatusTv;

  @NonNull
  public final TextView resultContentTv;

  @NonNull
  public final TextView resultStatusTv;

  @NonNull
  public final LinearLayout successStatusLayout;

  /**
   * Private; reached only from bind, after every argument has been checked for null.
   */
  private ActResultStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appealBtnNext, @NonNull ConstraintLayout appealStatusLayout,
      @NonNull ImageView backImg, @NonNull TextView btnNext, @NonNull TextView letterStartTv,
      @NonNull LinearLayout letterStatusLayout, @NonNull TextView letterStatusTv,
      @NonNull TextView resultContentTv, @NonNull TextView resultStatusTv,
      @NonNull LinearLayout successStatusLayout) {
    this.rootView = rootView;
    this.appealBtnNext = appealBtnNext;
    this.appealStatusLayout = appealStatusLayout;
    this.backImg = backImg;
    this.btnNext = btnNext;
    this.letterStartTv = letterStartTv;
    this.letterStatusLayout = letterStatusLayout;
    this.letterStatusTv = letterStatusTv;
    this.resultContentTv = resultContentTv;
    this.resultStatusTv = resultStatusTv;
    this.successStatusLayout = successStatusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActResultStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActResultStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand attaches the view the same way, but
    // the inflated root is still returned rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.act_result_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActResultStatusLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in declaration order, so when both appeal_btn_next and back_img are absent,
      // only appeal_btn_next appears in the exception.
      id = R.id.appeal_btn_next;
      TextView appealBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (appealBtnNext == null) {
        break missingId;
      }

      id = R.id.appeal_status_layout;
      ConstraintLayout appealStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (appealStatusLayout == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.letter_start_tv;
      TextView letterStartTv = ViewBindings.findChildViewById(rootView, id);
      if (letterStartTv == null) {
        break missingId;
      }

      id = R.id.letter_status_layout;
      LinearLayout letterStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (letterStatusLayout == null) {
        break missingId;
      }

      id = R.id.letter_status_tv;
      TextView letterStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (letterStatusTv == null) {
        break missingId;
      }

      id = R.id.result_content_tv;
      TextView resultContentTv = ViewBindings.findChildViewById(rootView, id);
      if (resultContentTv == null) {
        break missingId;
      }

      id = R.id.result_status_tv;
      TextView resultStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (resultStatusTv == null) {
        break missingId;
      }

      id = R.id.success_status_layout;
      LinearLayout successStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (successStatusLayout == null) {
        break missingId;
      }

      return new ActResultStatusLayoutBinding((ConstraintLayout) rootView, appealBtnNext,
          appealStatusLayout, backImg, btnNext, letterStartTv, letterStatusLayout, letterStatusTv,
          resultContentTv, resultStatusTv, successStatusLayout);
    }
    // Reached only by a break; at that point id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
