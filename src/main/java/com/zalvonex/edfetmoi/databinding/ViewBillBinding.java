/*
 * Gives typed access to the view_bill layout: a LinearLayout root holding four TextViews, for the
 * bill's amount, date, releve and type. inflate turns the layout into views and passes the root to
 * bind. bind finds the four children in a fixed order and either returns a fully populated binding
 * or throws NullPointerException naming the first absent child. The constructor is private, so
 * these are the only ways to get an instance.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class ViewBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billAmountText;

  @NonNull
  public final TextView billDateText;

  @NonNull
  public final TextView billReleveText;

  @NonNull
  public final TextView billTypeText;

  private ViewBillBinding(@NonNull LinearLayout rootView, @NonNull TextView billAmountText,
      @NonNull TextView billDateText, @NonNull TextView billReleveText,
      @NonNull TextView billTypeText) {
    this.rootView = rootView;
    this.billAmountText = billAmountText;
    this.billDateText = billDateText;
    this.billReleveText = billReleveText;
    this.billTypeText = billTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root can be added to any
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order and stop at the first null. For example, if
    // bill_date_text is absent, id is still R.id.bill_date_text at the break, and bill_releve_text
    // and bill_type_text are not looked up.
    missingId: {
      id = R.id.bill_amount_text;
      TextView billAmountText = ViewBindings.findChildViewById(rootView, id);
      if (billAmountText == null) {
        break missingId;
      }

      id = R.id.bill_date_text;
      TextView billDateText = ViewBindings.findChildViewById(rootView, id);
      if (billDateText == null) {
        break missingId;
      }

      id = R.id.bill_releve_text;
      TextView billReleveText = ViewBindings.findChildViewById(rootView, id);
      if (billReleveText == null) {
        break missingId;
      }

      id = R.id.bill_type_text;
      TextView billTypeText = ViewBindings.findChildViewById(rootView, id);
      if (billTypeText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, and the cast requires the layout's root to
      // be a LinearLayout.
      return new ViewBillBinding((LinearLayout) rootView, billAmountText, billDateText,
          billReleveText, billTypeText);
    }
    // The id left by the labelled block is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
