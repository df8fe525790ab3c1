/*
 * Wraps the rv_report_record_edit_layout view tree: a LinearLayout root with title and content
 * EditTexts, a remove ImageView and an inner title_layout LinearLayout. inflate builds the tree
 * and hands it to bind. bind looks up each of the four children in order and throws if one is
 * absent, so a returned binding always holds four live views plus the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;

public final class RvReportRecordEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final ImageView reportRemoveImg;

  @NonNull
  public final LinearLayout titleLayout;

  private RvReportRecordEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edContent, @NonNull EditText edTitle, @NonNull ImageView reportRemoveImg,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.edTitle = edTitle;
    this.reportRemoveImg = reportRemoveImg;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvReportRecordEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvReportRecordEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when requested. parent still
    // informs its layout params, and a true flag with a null parent cannot be honored.
    View root = inflater.inflate(R.layout.rv_report_record_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvReportRecordEditLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id ahead of each lookup means a break carries the missing view's ID to the error
    // path. The order ed_content, ed_title, report_remove_img, title_layout decides which is named
    // if several are missing.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_title;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.report_remove_img;
      ImageView reportRemoveImg = ViewBindings.findChildViewById(rootView, id);
      if (reportRemoveImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Both the root and titleLayout are LinearLayouts. The cast applies only to the root, and
      // throws ClassCastException if the layout's root is some other type.
      return new RvReportRecordEditLayoutBinding((LinearLayout) rootView, edContent, edTitle,
          reportRemoveImg, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
