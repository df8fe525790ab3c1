/*
 * Gives typed access to the rv_mine_consult_appoint_time_layout tree: a ConstraintLayout root and
 * two required TextViews. The root is also exposed as appointLayout. The inflate overloads build
 * the tree and call bind. bind casts the root once, looks up both TextViews in order, and returns
 * a binding, or throws naming the first missing TextView.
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

public final class RvMineConsultAppointTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout appointLayout;

  @NonNull
  public final TextView appointStatusTv;

  @NonNull
  public final TextView appointTimeTv;

  /**
   * bind passes the root twice, once as rootView and once as appointLayout.
   */
  private RvMineConsultAppointTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appointLayout, @NonNull TextView appointStatusTv,
      @NonNull TextView appointTimeTv) {
    this.rootView = rootView;
    this.appointLayout = appointLayout;
    this.appointStatusTv = appointStatusTv;
    this.appointTimeTv = appointTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineConsultAppointTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineConsultAppointTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done separately, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_mine_consult_appoint_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineConsultAppointTimeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // The root view is also the appoint layout.
    ConstraintLayout appointLayout = (ConstraintLayout) rootView;

    int id;
    // Only the two TextViews are searched for, because appointLayout is already taken from the
    // cast above and cannot be missing.
    missingId: {
      id = R.id.appoint_status_tv;
      TextView appointStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (appointStatusTv == null) {
        break missingId;
      }

      // Reached only if appoint_status_tv was found; id is overwritten so a failure here reports
      // appoint_time_tv.
      id = R.id.appoint_time_tv;
      TextView appointTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (appointTimeTv == null) {
        break missingId;
      }

      // The second cast repeats the one at the top on the same object, so both constructor
      // arguments refer to one view.
      return new RvMineConsultAppointTimeLayoutBinding((ConstraintLayout) rootView, appointLayout,
          appointStatusTv, appointTimeTv);
    }
    // Example: if appoint_status_tv is missing, id is R.id.appoint_status_tv here, and the message
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
