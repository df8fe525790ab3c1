/*
 * Binds the frg_user_psychology_layout tree, a LinearLayout root with three children found by id:
 * a ConstraintLayout, a TextView and a LinearLayout. inflate builds the detached tree and passes
 * it to bind, which returns a binding only when all three are present and throws otherwise. The
 * field names and ids match those in FrgUserVirtualLayoutBinding, but each class inflates its own
 * layout resource.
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

public final class FrgUserPsychologyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout webContent;

  private FrgUserPsychologyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView titleTv,
      @NonNull LinearLayout webContent) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.titleTv = titleTv;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgUserPsychologyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUserPsychologyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, is done with addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_user_psychology_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind checks only the root type and these three ids, not which layout file the tree came from.
   */
  @NonNull
  public static FrgUserPsychologyLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, for example, a missing web_content leaves id at
      // R.id.web_content after the first two lookups pass.
      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.web_content;
      LinearLayout webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FrgUserPsychologyLayoutBinding((LinearLayout) rootView, emptyLayout, titleTv,
          webContent);
    }
    // The full resource name, in package:type/entry form, makes the error name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
