/*
 * Holds the date row: one TextView child found by id and the LinearLayout root, which is exposed
 * both by getRoot and as the dateLayout field. inflate builds the view tree and passes it to bind,
 * which throws a NullPointerException naming date_item when that child is absent.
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

public final class RvMineConsultCalendarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView dateItem;
    @NonNull
    public final LinearLayout dateLayout;

    private RvMineConsultCalendarLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull TextView dateItem, @NonNull LinearLayout dateLayout) {
      this.rootView = rootView;
      this.dateItem = dateItem;
      this.dateLayout = dateLayout;
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMineConsultCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMineConsultCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply the root's layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.rv_mine_consult_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMineConsultCalendarLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.date_item;
    TextView dateItem = ViewBindings.findChildViewById(rootView, id);
    if (dateItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is the date layout.
    LinearLayout dateLayout = (LinearLayout) rootView;

    // The same object fills rootView and dateLayout, so both fields point at one view. The cast
    // before this throws ClassCastException when the root is not a LinearLayout.
    return new RvMineConsultCalendarLayoutBinding(dateLayout, dateItem, dateLayout);
  }
}
