/*
 * Inflates dialog_consult_select_data and binds its LinearLayout root to four children: a
 * ConsultCalendarView, an ImageView, a RecyclerView and a TextView. inflate creates the tree and
 * bind resolves each child by id, returning a binding only when none is missing. The binding only
 * holds references; it sets no listeners, adapters or data on any of them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tap_pc.R;
import com.example.tap_pc.ui.view.ConsultCalendarView;

public final class DialogConsultSelectDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own ConsultCalendarView, so the view at R.id.calendarView must be that
   * class or a subclass.
   */
  @NonNull
  public final ConsultCalendarView calendarView;

  @NonNull
  public final ImageView closeImg;

  /**
   * Handed over exactly as inflated; bind attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView dateRvLayout;

  @NonNull
  public final TextView sureTv;

  private DialogConsultSelectDataBinding(@NonNull LinearLayout rootView,
      @NonNull ConsultCalendarView calendarView, @NonNull ImageView closeImg,
      @NonNull RecyclerView dateRvLayout, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.closeImg = closeImg;
    this.dateRvLayout = dateRvLayout;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultSelectDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the optional attach below is the only place the
    // root joins a parent.
    View root = inflater.inflate(R.layout.dialog_consult_select_data, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultSelectDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported by resource name.
    int id;
    missingId: {
      id = R.id.calendarView;
      // findChildViewById is generic and its result is cast to the declared type, so a view of
      // another class at this id throws ClassCastException at the assignment rather than reaching
      // the missing-id path.
      ConsultCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.date_rv_layout;
      RecyclerView dateRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateRvLayout == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a LinearLayout.
      return new DialogConsultSelectDataBinding((LinearLayout) rootView, calendarView, closeImg,
          dateRvLayout, sureTv);
    }
    // Example: if date_rv_layout is absent, id keeps R.id.date_rv_layout, and getResourceName
    // turns it into a name of the form package:id/date_rv_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
