/*
 * Binds act_write_back_creat_layout's EditText, TextView and toolbar to typed fields. inflate
 * builds the tree and passes the root to bind. bind resolves ed_content, mail_content_tv and
 * toolbar in that order, casts the root to ConstraintLayout and only then calls the private
 * constructor. If any of the three ids is absent, bind throws a NullPointerException naming the
 * first one missed.
 */
package com.example.tap_pc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ToolbarView;

public final class ActWriteBackCreatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView mailContentTv;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Only bind calls this, after all three lookups return non-null views.
   */
  private ActWriteBackCreatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edContent, @NonNull TextView mailContentTv, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.mailContentTv = mailContentTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWriteBackCreatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes yield no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWriteBackCreatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only shapes LayoutParams, and attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.act_write_back_creat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWriteBackCreatLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ed_content;
      // Cast to EditText by the generic lookup, so a non-editable view under ed_content throws
      // ClassCastException rather than the missing-view exception.
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.mail_content_tv;
      TextView mailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mailContentTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActWriteBackCreatLayoutBinding((ConstraintLayout) rootView, edContent,
          mailContentTv, toolbar);
    }
    // If mail_content_tv and toolbar are both absent, id holds R.id.mail_content_tv when the block
    // breaks, so the message ends in id/mail_content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
