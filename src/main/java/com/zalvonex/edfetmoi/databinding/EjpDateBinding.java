/*
 * Holds the views of a date panel with a ConstraintLayout root: two separators, a date row, a date
 * text and three labels. bind looks up seven required children in field order and throws with the
 * resource name of the first one missing. The detail layout is the root itself, so it is never
 * looked up and can never be reported missing.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EjpDateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bottomLinearLayoutDateSeparator;

  /**
   * Same object as rootView.
   */
  public final ConstraintLayout constraintLayoutDetail;

  public final LinearLayout linearLayoutDate;

  public final TextView textViewDate;

  public final TextView textViewLabelCurrentDate;

  public final TextView textViewLabelCurrentMonth;

  public final View topLinearLayoutDateSeparator;

  public final TextView tvLabelLeftTime;

  public EjpDateBinding(ConstraintLayout rootView,
      View bottomLinearLayoutDateSeparator,
      ConstraintLayout constraintLayoutDetail, LinearLayout linearLayoutDate,
      TextView textViewDate, TextView textViewLabelCurrentDate,
      TextView textViewLabelCurrentMonth, View topLinearLayoutDateSeparator,
      TextView tvLabelLeftTime) {
    this.rootView = rootView;
    this.bottomLinearLayoutDateSeparator = bottomLinearLayoutDateSeparator;
    this.constraintLayoutDetail = constraintLayoutDetail;
    this.linearLayoutDate = linearLayoutDate;
    this.textViewDate = textViewDate;
    this.textViewLabelCurrentDate = textViewLabelCurrentDate;
    this.textViewLabelCurrentMonth = textViewLabelCurrentMonth;
    this.topLinearLayoutDateSeparator = topLinearLayoutDateSeparator;
    this.tvLabelLeftTime = tvLabelLeftTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EjpDateBinding bind(View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The bottom separator is checked first; if it is absent, no other child is looked up.
      id = 2131362799;
      View bottomLinearLayoutDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayoutDateSeparator == null) {
        break missingId;
      }

      // No id is assigned before this step because the root cannot be missing. A root that is not
      // a ConstraintLayout throws ClassCastException here, before any later lookup.
      ConstraintLayout constraintLayoutDetail = (ConstraintLayout) rootView;

      id = 2131362801;
      LinearLayout linearLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDate == null) {
        break missingId;
      }

      // If only textViewDate is missing, id keeps this value and the exception names it, even
      // though both lookups before it succeeded.
      id = 2131362803;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = 2131362804;
      TextView textViewLabelCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelCurrentDate == null) {
        break missingId;
      }

      id = 2131362805;
      TextView textViewLabelCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelCurrentMonth == null) {
        break missingId;
      }

      id = 2131362814;
      View topLinearLayoutDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayoutDateSeparator == null) {
        break missingId;
      }

      id = 2131362815;
      TextView tvLabelLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeftTime == null) {
        break missingId;
      }

      // rootView and constraintLayoutDetail receive the same object, so they always refer to one
      // view.
      return new EjpDateBinding((ConstraintLayout) rootView, bottomLinearLayoutDateSeparator,
          constraintLayoutDetail, linearLayoutDate, textViewDate, textViewLabelCurrentDate,
          textViewLabelCurrentMonth, topLinearLayoutDateSeparator, tvLabelLeftTime);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
