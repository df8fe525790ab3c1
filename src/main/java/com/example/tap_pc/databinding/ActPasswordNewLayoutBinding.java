/*
 * Binds the act_password_new_layout layout, whose root is a LinearLayout holding three ImageViews,
 * two EditTexts and two TextViews. inflate creates the tree and passes it to bind; bind finds each
 * child by id, in a fixed order, and stores them in final public fields. A missing child makes
 * bind throw instead of returning, so callers never see a partly filled instance.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

/**
 * Unlike a ConstraintLayout-rooted binding, the root type here is LinearLayout, and both the field
 * and getRoot use that type.
 */
public final class ActPasswordNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * An EditText despite the Tv suffix; its text is read and written through the EditText API.
   */
  @NonNull
  public final EditText edPasswordTv;

  @NonNull
  public final EditText edSurePasswordTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ImageView passwordCheckImg;

  @NonNull
  public final ImageView surePasswordCheckImg;

  /**
   * Called only from bind once all seven child views are found.
   */
  private ActPasswordNewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText edPasswordTv, @NonNull EditText edSurePasswordTv, @NonNull TextView hintTv,
      @NonNull TextView nextTv, @NonNull ImageView passwordCheckImg,
      @NonNull ImageView surePasswordCheckImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.edPasswordTv = edPasswordTv;
    this.edSurePasswordTv = edSurePasswordTv;
    this.hintTv = hintTv;
    this.nextTv = nextTv;
    this.passwordCheckImg = passwordCheckImg;
    this.surePasswordCheckImg = surePasswordCheckImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPasswordNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a tree that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPasswordNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params suited to parent without
    // being added to it yet.
    View root = inflater.inflate(R.layout.act_password_new_layout, parent, false);
    // Adds the root to parent only on request; parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPasswordNewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id being searched for.
    // For example, if hint_tv is missing, the three earlier views were found, id equals
    // R.id.hint_tv, and the error names it.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.ed_password_tv;
      // If the view under ed_password_tv is not an EditText, the assignment throws
      // ClassCastException rather than returning null.
      EditText edPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (edPasswordTv == null) {
        break missingId;
      }

      id = R.id.ed_sure_password_tv;
      EditText edSurePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (edSurePasswordTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.password_check_img;
      ImageView passwordCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckImg == null) {
        break missingId;
      }

      id = R.id.sure_password_check_img;
      ImageView surePasswordCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (surePasswordCheckImg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind throws ClassCastException when given a root of
      // another type.
      return new ActPasswordNewLayoutBinding((LinearLayout) rootView, backImg, edPasswordTv,
          edSurePasswordTv, hintTv, nextTv, passwordCheckImg, surePasswordCheckImg);
    }
    // getResourceName turns the failing id into its package:id/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
