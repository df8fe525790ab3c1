/*
 * Binds the delete-account verification layout, whose root is a LinearLayout. Its children are a
 * phone text, a SplitEditText code field, a confirm text and a toolbar. inflate loads
 * R.layout.act_delete_account_verify_layout and hands the root to bind, attaching it to the parent
 * only on request. bind looks up each child by id and throws at the first one it cannot find,
 * naming that id.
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
import com.example.tap_pc.ui.view.SplitEditText;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActDeleteAccountVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deletePhoneTv;

  @NonNull
  public final SplitEditText edCode;

  @NonNull
  public final TextView sureDeleteTv;

  @NonNull
  public final ToolbarView toolbar;

  private ActDeleteAccountVerifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deletePhoneTv, @NonNull SplitEditText edCode,
      @NonNull TextView sureDeleteTv, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.deletePhoneTv = deletePhoneTv;
    this.edCode = edCode;
    this.sureDeleteTv = sureDeleteTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeleteAccountVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeleteAccountVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.act_delete_account_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeleteAccountVerifyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and the block is left,
    // id is exactly the identifier that failed.
    missingId: {
      id = R.id.delete_phone_tv;
      TextView deletePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoneTv == null) {
        break missingId;
      }

      // This lookup expects the app's own SplitEditText type for ed_code.
      id = R.id.ed_code;
      SplitEditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.sure_delete_tv;
      TextView sureDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (sureDeleteTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four views are known non-null here; the cast requires the layout root to be a
      // LinearLayout.
      return new ActDeleteAccountVerifyLayoutBinding((LinearLayout) rootView, deletePhoneTv, edCode,
          sureDeleteTv, toolbar);
    }
    // Example: if sure_delete_tv is missing, the two earlier lookups succeed, id ends as
    // R.id.sure_delete_tv, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
