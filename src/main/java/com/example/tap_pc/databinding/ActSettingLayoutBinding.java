/*
 * Binds act_setting_layout, whose root is a LinearLayout, to six TextViews and a ToolbarView.
 * inflate produces the tree and calls bind, which looks up the seven ids in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first missing id.
 * Callers keep the binding and reach the views through its final fields, with getRoot giving the
 * LinearLayout root.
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
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActSettingLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot and the cast in bind both depend on act_setting_layout
   * keeping a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final TextView limitsSettingTv;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView unregisterAccountTv;

  @NonNull
  public final TextView updatePasswordTv;

  @NonNull
  public final TextView versionTv;

  /**
   * Private; bind is the only caller, and it has already ruled out null for every argument.
   */
  private ActSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsTv,
      @NonNull TextView limitsSettingTv, @NonNull TextView loginOutTv,
      @NonNull ToolbarView toolbar, @NonNull TextView unregisterAccountTv,
      @NonNull TextView updatePasswordTv, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.aboutUsTv = aboutUsTv;
    this.limitsSettingTv = limitsSettingTv;
    this.loginOutTv = loginOutTv;
    this.toolbar = toolbar;
    this.unregisterAccountTv = unregisterAccountTv;
    this.updatePasswordTv = updatePasswordTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the inflater build layout parameters for the root from it, even
    // when the root is not attached.
    View root = inflater.inflate(R.layout.act_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.about_us_tv;
      TextView aboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTv == null) {
        break missingId;
      }

      id = R.id.limits_setting_tv;
      TextView limitsSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (limitsSettingTv == null) {
        break missingId;
      }

      id = R.id.login_out_tv;
      TextView loginOutTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOutTv == null) {
        break missingId;
      }

      // Other layouts in this document use the same toolbar id; the lookup is scoped to this
      // rootView, so only this tree's toolbar is returned.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unregister_account_tv;
      TextView unregisterAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (unregisterAccountTv == null) {
        break missingId;
      }

      id = R.id.update_password_tv;
      TextView updatePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordTv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      return new ActSettingLayoutBinding((LinearLayout) rootView, aboutUsTv, limitsSettingTv,
          loginOutTv, toolbar, unregisterAccountTv, updatePasswordTv, versionTv);
    }
    // When version_tv is absent but all earlier ids are present, id still holds R.id.version_tv
    // here, and the message ends in version_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
