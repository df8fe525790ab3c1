/*
 * Gives typed access to the single consult_data_tv text view in the
 * rv_mine_schedule_day_consult_layout resource, whose root is a LinearLayout. inflate builds the
 * tree and passes its root to bind, which either finds that view or throws.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class RvMineScheduleDayConsultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultDataTv;

  private RvMineScheduleDayConsultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultDataTv) {
    this.rootView = rootView;
    this.consultDataTv = consultDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineScheduleDayConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineScheduleDayConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent, if given, only supplies layout params, and attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.rv_mine_schedule_day_consult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineScheduleDayConsultLayoutBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a null lookup throws at once, naming
    // consult_data_tv by its resource name.
    int id = R.id.consult_data_tv;
    TextView consultDataTv = ViewBindings.findChildViewById(rootView, id);
    if (consultDataTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the lookup succeeded. The cast throws ClassCastException if the root is
    // not a LinearLayout.
    return new RvMineScheduleDayConsultLayoutBinding((LinearLayout) rootView, consultDataTv);
  }
}
