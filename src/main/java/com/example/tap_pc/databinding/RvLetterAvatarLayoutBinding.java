/*
 * Gives typed access to the rv_letter_avatar_layout tree: a RoundRelativeLayout root and one
 * required ImageView. The inflate overloads build the tree and call bind. bind finds the ImageView
 * under the root, casts the root to RoundRelativeLayout and returns both, or throws naming the
 * missing id.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundRelativeLayout;

public final class RvLetterAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * Set from bind's lookup of avatar_img and non-null on every returned binding.
   */
  @NonNull
  public final ImageView avatarImg;

  private RvLetterAvatarLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView avatarImg) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLetterAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLetterAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still takes layout parameters from the parent; the addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_letter_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLetterAvatarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the error path, so the return below runs only
    // when the ImageView exists.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      // The root must be a RoundRelativeLayout or this cast throws a ClassCastException.
      return new RvLetterAvatarLayoutBinding((RoundRelativeLayout) rootView, avatarImg);
    }
    // id still names avatar_img at this point, so the resource name in the message identifies the
    // missing ImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
