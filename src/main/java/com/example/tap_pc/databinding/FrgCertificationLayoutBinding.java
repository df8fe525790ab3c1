/*
 * Binds frg_certification_layout, a SwipeRefreshLayout root holding text views, a RecyclerView for
 * certificate entries, a StackLabelView and its enclosing LinearLayout, and an empty-state text
 * view. inflate builds the tree and bind resolves each child. The root itself serves as
 * refreshLayout, so two fields point to the same view.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.StackLabelView;

public final class FrgCertificationLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView bookingInstructionsTv;

  @NonNull
  public final RecyclerView certificateUrlsRv;

  @NonNull
  public final TextView certificateUrlsTv;

  /**
   * The field and id keep the spelling "Lable" as written; renaming either side alone breaks the
   * lookup.
   */
  @NonNull
  public final StackLabelView consultOrientationLableView;

  @NonNull
  public final LinearLayout consultOrientationLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FrgCertificationLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView bookingInstructionsTv, @NonNull RecyclerView certificateUrlsRv,
      @NonNull TextView certificateUrlsTv, @NonNull StackLabelView consultOrientationLableView,
      @NonNull LinearLayout consultOrientationLayout, @NonNull TextView emptyView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bookingInstructionsTv = bookingInstructionsTv;
    this.certificateUrlsRv = certificateUrlsRv;
    this.certificateUrlsTv = certificateUrlsTv;
    this.consultOrientationLableView = consultOrientationLableView;
    this.consultOrientationLayout = consultOrientationLayout;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the returned root stays this layout's
    // SwipeRefreshLayout so bind can cast it.
    View root = inflater.inflate(R.layout.frg_certification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCertificationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bookingInstructions_tv;
      TextView bookingInstructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingInstructionsTv == null) {
        break missingId;
      }

      id = R.id.certificateUrls_rv;
      RecyclerView certificateUrlsRv = ViewBindings.findChildViewById(rootView, id);
      if (certificateUrlsRv == null) {
        break missingId;
      }

      id = R.id.certificateUrls_tv;
      TextView certificateUrlsTv = ViewBindings.findChildViewById(rootView, id);
      if (certificateUrlsTv == null) {
        break missingId;
      }

      // The StackLabelView type is checked by the assignment, so a view with this id but a
      // different class fails with ClassCastException, not the missing-view error.
      id = R.id.consult_orientation_lable_view;
      StackLabelView consultOrientationLableView = ViewBindings.findChildViewById(rootView, id);
      if (consultOrientationLableView == null) {
        break missingId;
      }

      id = R.id.consult_orientation_layout;
      LinearLayout consultOrientationLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultOrientationLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // refreshLayout is the root cast to SwipeRefreshLayout rather than a looked-up child, so it
      // needs no id and cannot trigger the missing-view path.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // The root object is passed both as rootView and as refreshLayout.
      return new FrgCertificationLayoutBinding((SwipeRefreshLayout) rootView,
          bookingInstructionsTv, certificateUrlsRv, certificateUrlsTv,
          consultOrientationLableView, consultOrientationLayout, emptyView, refreshLayout);
    }
    // Only the six looked-up ids can appear in this message, and the one reported is the first one
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
