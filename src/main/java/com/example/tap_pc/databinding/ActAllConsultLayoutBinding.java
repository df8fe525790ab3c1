/*
 * Binds the act_all_consult layout: a LinearLayout root holding a tab layout, a ViewPager, two
 * image views, a round avatar and four text views. inflate creates the layout and passes it to
 * bind. bind resolves nine children by id and either builds the binding or throws, naming the
 * first missing id. Once built, every public field refers to a view inside the root, so callers
 * can read the fields without null checks.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.RoundImageview;
import com.example.tap_pc.ui.view.tablayout.TabLayout;

public final class ActAllConsultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointNumTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView userAgeTv;

  @NonNull
  public final RoundImageview userAvatarImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userSchoolInfoTv;

  @NonNull
  public final ImageView userTelImg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActAllConsultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointNumTv, @NonNull TabLayout tabLayout, @NonNull ImageView toolBarBack,
      @NonNull TextView userAgeTv, @NonNull RoundImageview userAvatarImg,
      @NonNull TextView userNameTv, @NonNull TextView userSchoolInfoTv,
      @NonNull ImageView userTelImg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appointNumTv = appointNumTv;
    this.tabLayout = tabLayout;
    this.toolBarBack = toolBarBack;
    this.userAgeTv = userAgeTv;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
    this.userSchoolInfoTv = userSchoolInfoTv;
    this.userTelImg = userTelImg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout that bind checked and cast.
    return rootView;
  }

  @NonNull
  public static ActAllConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached binding: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAllConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately, so the inflater never adds the view itself; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_all_consult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAllConsultLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When any lookup fails, control jumps past the return with id still holding the resource id
    // just searched, and the code after the block turns that id into a readable name.
    missingId: {
      id = R.id.appoint_num_tv;
      TextView appointNumTv = ViewBindings.findChildViewById(rootView, id);
      if (appointNumTv == null) {
        break missingId;
      }

      // The view is resolved as the custom TabLayout class; a view with this id of another type
      // fails the assignment with ClassCastException.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.user_age_tv;
      TextView userAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgeTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      RoundImageview userAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_school_info_tv;
      TextView userSchoolInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (userSchoolInfoTv == null) {
        break missingId;
      }

      id = R.id.user_tel_img;
      ImageView userTelImg = ViewBindings.findChildViewById(rootView, id);
      if (userTelImg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The id is viewPager in camelCase, unlike the snake_case ids above, and the layout must use
      // exactly that spelling.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActAllConsultLayoutBinding((LinearLayout) rootView, appointNumTv, tabLayout,
          toolBarBack, userAgeTv, userAvatarImg, userNameTv, userSchoolInfoTv, userTelImg,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name, for example
    // com.example.tap_pc:id/user_tel_img when that image is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
