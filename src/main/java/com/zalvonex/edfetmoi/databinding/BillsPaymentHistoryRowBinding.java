/*
 * Binds the bills_payment_history_row layout: a TableRow holding three TextViews found by resource
 * ID. bind looks up the children one by one and stops at the first absent one, reporting its
 * resource name in a NullPointerException; inflate only builds the view and defers to bind.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class BillsPaymentHistoryRowBinding implements ViewBinding {
  public final TableRow rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public BillsPaymentHistoryRowBinding(TableRow rootView, TextView firstText,
      TextView secondText, TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public TableRow getRoot() {
    return rootView;
  }

  public static BillsPaymentHistoryRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BillsPaymentHistoryRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches afterwards, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bills_payment_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BillsPaymentHistoryRowBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so if the first and third texts are both absent, only the
      // first is reported.
      id = 2131363860;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363862;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363867;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The TableRow cast comes after every lookup; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new BillsPaymentHistoryRowBinding((TableRow) rootView, firstText, secondText,
          thirdText);
    }
    // getResourceName gives the package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
