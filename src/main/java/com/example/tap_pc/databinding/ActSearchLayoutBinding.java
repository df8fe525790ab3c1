/*
 * Binds act_search_layout, whose ConstraintLayout root holds one required ViewPager, search_vp;
 * inflate builds the tree, and bind checks that view and wraps it.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.tap_pc.R;

public final class ActSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager searchVp;

  private ActSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager searchVp) {
    this.rootView = rootView;
    this.searchVp = searchVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, if requested, happens below through addView, so passing attachToParent as true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.act_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This is the only lookup, so the exception thrown below can only ever name search_vp.
      id = R.id.search_vp;
      ViewPager searchVp = ViewBindings.findChildViewById(rootView, id);
      if (searchVp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a tree whose root has another type fails here
      // instead of with the missing-view message.
      return new ActSearchLayoutBinding((ConstraintLayout) rootView, searchVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
