/*
 * Binds the dialog_select_consult_lable_layout resource, a ConstraintLayout root with seven
 * required children, to public final fields. inflate creates the tree detached, attaches it to a
 * parent when asked and calls bind. bind resolves the ids in declaration order and throws a
 * NullPointerException naming the first id it cannot find, so it never returns a partial binding.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.StackLabelView;

public final class DialogSelectConsultLableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final EditText edLable;

  @NonNull
  public final TextView lableHintTv;

  /**
   * lableList and lableView share the StackLabelView type, so only their ids tell them apart in
   * bind and in the constructor call.
   */
  @NonNull
  public final StackLabelView lableList;

  @NonNull
  public final StackLabelView lableView;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  private DialogSelectConsultLableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelImg, @NonNull EditText edLable, @NonNull TextView lableHintTv,
      @NonNull StackLabelView lableList, @NonNull StackLabelView lableView,
      @NonNull TextView saveTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.edLable = edLable;
    this.lableHintTv = lableHintTv;
    this.lableList = lableList;
    this.lableView = lableView;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectConsultLableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectConsultLableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; the optional parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_select_consult_lable_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectConsultLableLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Leaving this block by break carries the failed id to the error path; completing it returns
    // the binding.
    missingId: {
      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.ed_lable;
      // The assignment casts the generic result, so a non-EditText view under ed_lable throws
      // ClassCastException rather than being reported missing.
      EditText edLable = ViewBindings.findChildViewById(rootView, id);
      if (edLable == null) {
        break missingId;
      }

      id = R.id.lable_hint_tv;
      TextView lableHintTv = ViewBindings.findChildViewById(rootView, id);
      if (lableHintTv == null) {
        break missingId;
      }

      id = R.id.lable_list;
      StackLabelView lableList = ViewBindings.findChildViewById(rootView, id);
      if (lableList == null) {
        break missingId;
      }

      id = R.id.lable_view;
      StackLabelView lableView = ViewBindings.findChildViewById(rootView, id);
      if (lableView == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root class throws ClassCastException
      // here.
      return new DialogSelectConsultLableLayoutBinding((ConstraintLayout) rootView, cancelImg,
          edLable, lableHintTv, lableList, lableView, saveTv, titleTv);
    }
    // Example: if lable_view is absent while the four earlier ids are present, the message names
    // lable_view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
