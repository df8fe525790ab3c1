/*
 * Holds the views of the delete-account layout: a hint text, a phone text, a next text and a
 * toolbar under a LinearLayout root. inflate loads R.layout.act_delete_account_layout and feeds
 * the unattached root into bind. bind finds the four children by id and either returns a complete
 * binding or throws with the name of the first id it could not find.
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

public final class ActDeleteAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteAccountHintTv;

  @NonNull
  public final TextView deletePhoneTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ToolbarView toolbar;

  private ActDeleteAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteAccountHintTv, @NonNull TextView deletePhoneTv,
      @NonNull TextView nextTv, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.deleteAccountHintTv = deleteAccountHintTv;
    this.deletePhoneTv = deletePhoneTv;
    this.nextTv = nextTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards when attachToParent is true; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_delete_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeleteAccountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in a fixed order, and a null result breaks out before the remaining
    // ones are tried.
    missingId: {
      id = R.id.delete_account_hint_tv;
      TextView deleteAccountHintTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountHintTv == null) {
        break missingId;
      }

      id = R.id.delete_phone_tv;
      TextView deletePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoneTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActDeleteAccountLayoutBinding((LinearLayout) rootView, deleteAccountHintTv,
          deletePhoneTv, nextTv, toolbar);
    }
    // Example: a layout lacking next_tv but containing delete_account_hint_tv and delete_phone_tv
    // fails at the third lookup, and the message carries next_tv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
