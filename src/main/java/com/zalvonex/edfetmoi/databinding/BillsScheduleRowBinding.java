/*
 * Binds the bills_schedule_row layout: a TableRow containing a LinearLayout and six TextViews.
 * bind resolves the seven children by ID in field order and stops at the first absent one,
 * throwing a NullPointerException that carries its resource name. Only when all are found does it
 * cast the root and build the binding. The inflate overloads create the row and delegate to bind.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class BillsScheduleRowBinding implements ViewBinding {
  public final TableRow rootView;

  /**
   * Container within the row; it is the first child bind checks.
   */
  public final LinearLayout rowLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  /**
   * Keeps the references as given; bind is the path that checks them for null.
   */
  public BillsScheduleRowBinding(TableRow rootView, LinearLayout rowLayout,
      TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  public TableRow getRoot() {
    return rootView;
  }

  public static BillsScheduleRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BillsScheduleRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, then attaches by hand, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.bills_schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BillsScheduleRowBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the absent child. With
      // rowLayout and the first three texts present but fourthText absent, the error names
      // fourthText's resource.
      id = 2131362105;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = 2131363860;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363861;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363862;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131363865;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131363866;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131363867;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // Because the root is cast after the lookups, a non-TableRow root throws ClassCastException
      // only once every child exists.
      return new BillsScheduleRowBinding((TableRow) rootView, rowLayout, firstText, secondText,
          thirdText, fourthText, fifthText, sixthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
