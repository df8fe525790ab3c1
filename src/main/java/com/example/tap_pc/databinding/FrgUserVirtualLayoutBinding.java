/*
 * Binds the frg_user_virtual_layout tree: inflate creates it under no parent or a given one and
 * calls bind, which finds a ConstraintLayout, a TextView and a LinearLayout by id below a
 * LinearLayout root. A binding is built only when all three are found; otherwise bind throws a
 * NullPointerException naming the first missing id. Its ids and fields mirror
 * FrgUserPsychologyLayoutBinding, and only the inflated layout resource differs.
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

public final class FrgUserVirtualLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout webContent;

  private FrgUserVirtualLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FrgUserVirtualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into LayoutParams, so the
    // caller supplies a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUserVirtualLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the root itself, which bind needs; a true
    // attachToParent then calls addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_user_virtual_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgUserVirtualLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each break exits with id still set to the view just looked up, and the code after the block
    // turns it into the message.
    missingId: {
      // Example: if empty_layout is absent, the very first lookup breaks and the message ends with
      // com.example.tap_pc:id/empty_layout.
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

      // Reached only with all three views found; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new FrgUserVirtualLayoutBinding((LinearLayout) rootView, emptyLayout, titleTv,
          webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
