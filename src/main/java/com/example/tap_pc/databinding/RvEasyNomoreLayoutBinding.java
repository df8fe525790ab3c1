/*
 * Gives typed access to the rv_easy_nomore_layout tree: a LinearLayout root and one required
 * TextView. The inflate overloads build the tree and call bind. bind finds the TextView, casts the
 * root and returns both in a binding, and it throws a NullPointerException naming the resource if
 * the TextView is missing.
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

public final class RvEasyNomoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from bind's lookup of easy_empty_bottom_content_tv under the root and is non-null on
   * every returned binding.
   */
  @NonNull
  public final TextView easyEmptyBottomContentTv;

  private RvEasyNomoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView easyEmptyBottomContentTv) {
    this.rootView = rootView;
    this.easyEmptyBottomContentTv = easyEmptyBottomContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEasyNomoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEasyNomoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, because it receives addView next.
    View root = inflater.inflate(R.layout.rv_easy_nomore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEasyNomoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code, while a full set
    // of views returns from inside it.
    missingId: {
      id = R.id.easy_empty_bottom_content_tv;
      TextView easyEmptyBottomContentTv = ViewBindings.findChildViewById(rootView, id);
      if (easyEmptyBottomContentTv == null) {
        break missingId;
      }

      return new RvEasyNomoreLayoutBinding((LinearLayout) rootView, easyEmptyBottomContentTv);
    }
    // id still holds the id of the lookup that failed, so getResourceName turns it into the full
    // resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
