/*
 * Binds the letter creation layout, whose root is a ConstraintLayout, to six typed fields. These
 * are two EditTexts, two ImageViews, an inner LinearLayout and a toolbar. inflate creates the tree
 * from R.layout.act_letter_creat_layout detached, adds it to the parent only if attachToParent is
 * true, and delegates to bind. bind finds each child by id in a fixed order and stops with a
 * NullPointerException naming the first missing id. A binding is therefore returned only when all
 * six views exist.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActLetterCreatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edNick;

  @NonNull
  public final ImageView letterAvatarImg;

  /**
   * A LinearLayout nested inside the ConstraintLayout root, exposed so callers can work on the
   * whole group at once.
   */
  @NonNull
  public final LinearLayout letterNameAvatarLayout;

  @NonNull
  public final ImageView nickSwitchImg;

  @NonNull
  public final ToolbarView toolbar;

  private ActLetterCreatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edContent, @NonNull EditText edNick, @NonNull ImageView letterAvatarImg,
      @NonNull LinearLayout letterNameAvatarLayout, @NonNull ImageView nickSwitchImg,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.edNick = edNick;
    this.letterAvatarImg = letterAvatarImg;
    this.letterNameAvatarLayout = letterNameAvatarLayout;
    this.nickSwitchImg = nickSwitchImg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLetterCreatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLetterCreatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root get layout params from the parent without being
    // attached; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_letter_creat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLetterCreatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor and goes to the exception, with id holding
    // the identifier whose lookup returned null.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_nick;
      EditText edNick = ViewBindings.findChildViewById(rootView, id);
      if (edNick == null) {
        break missingId;
      }

      id = R.id.letter_avatar_img;
      ImageView letterAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (letterAvatarImg == null) {
        break missingId;
      }

      // The lookup is typed as LinearLayout, so the view with this id must be a LinearLayout or a
      // subclass of it.
      id = R.id.letter_name_avatar_layout;
      LinearLayout letterNameAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (letterNameAvatarLayout == null) {
        break missingId;
      }

      id = R.id.nick_switch_img;
      ImageView nickSwitchImg = ViewBindings.findChildViewById(rootView, id);
      if (nickSwitchImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root cast needs a ConstraintLayout.
      return new ActLetterCreatLayoutBinding((ConstraintLayout) rootView, edContent, edNick,
          letterAvatarImg, letterNameAvatarLayout, nickSwitchImg, toolbar);
    }
    // Example: if nick_switch_img is absent but the four views before it are present, the fifth
    // lookup breaks out and the message ends with nick_switch_img's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
