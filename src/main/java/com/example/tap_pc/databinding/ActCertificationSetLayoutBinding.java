/*
 * Binds the act_certification_set layout, a LinearLayout root with a toolbar, a RecyclerView, a
 * StackLabelView, two EditText fields and two text views. Either inflate call builds the layout
 * and passes it to bind. bind finds the seven children by id in a fixed order. If one is absent,
 * it throws with that id's resource name instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.StackLabelView;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActCertificationSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addLableTv;

  @NonNull
  public final RecyclerView certificateRv;

  @NonNull
  public final StackLabelView consultLable;

  @NonNull
  public final EditText edBookingInstructions;

  @NonNull
  public final EditText edConsultRankname;

  @NonNull
  public final TextView noLableTv;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Stores views that bind has already checked; nothing here tests for null, so it relies on those
   * checks.
   */
  private ActCertificationSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addLableTv, @NonNull RecyclerView certificateRv,
      @NonNull StackLabelView consultLable, @NonNull EditText edBookingInstructions,
      @NonNull EditText edConsultRankname, @NonNull TextView noLableTv,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.addLableTv = addLableTv;
    this.certificateRv = certificateRv;
    this.consultLable = consultLable;
    this.edBookingInstructions = edBookingInstructions;
    this.edConsultRankname = edConsultRankname;
    this.noLableTv = noLableTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActCertificationSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCertificationSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved from it even when the view is not
    // attached.
    View root = inflater.inflate(R.layout.act_certification_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCertificationSetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup share one error path below instead of repeating
    // the throw seven times.
    missingId: {
      id = R.id.add_lable_tv;
      TextView addLableTv = ViewBindings.findChildViewById(rootView, id);
      if (addLableTv == null) {
        break missingId;
      }

      id = R.id.certificate_rv;
      RecyclerView certificateRv = ViewBindings.findChildViewById(rootView, id);
      if (certificateRv == null) {
        break missingId;
      }

      id = R.id.consult_lable;
      StackLabelView consultLable = ViewBindings.findChildViewById(rootView, id);
      if (consultLable == null) {
        break missingId;
      }

      // The id ed_bookingInstructions mixes camelCase into a snake_case name, and the lookup uses
      // it exactly as declared.
      id = R.id.ed_bookingInstructions;
      EditText edBookingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (edBookingInstructions == null) {
        break missingId;
      }

      id = R.id.ed_consult_rankname;
      EditText edConsultRankname = ViewBindings.findChildViewById(rootView, id);
      if (edConsultRankname == null) {
        break missingId;
      }

      id = R.id.no_lable_tv;
      TextView noLableTv = ViewBindings.findChildViewById(rootView, id);
      if (noLableTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActCertificationSetLayoutBinding((LinearLayout) rootView, addLableTv,
          certificateRv, consultLable, edBookingInstructions, edConsultRankname, noLableTv,
          toolbar);
    }
    // Example: if the layout has no no_lable_tv, id still holds R.id.no_lable_tv here, and the
    // message ends in com.example.tap_pc:id/no_lable_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
