/*
 * Inflates or binds R.layout.payment_history_table and exposes its LinearLayout root together with
 * the table and text view found under it. Both inflate overloads end in bind, so a binding is only
 * built once both child IDs have been found. Otherwise bind throws a NullPointerException that
 * names the first absent ID.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Holds the views of R.layout.payment_history_table: the table the payment history rows go in and
 * the caption (or error text) under it.
 */
public final class PaymentHistoryTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout paymentHistoryTableLayout;

  @NonNull
  public final TextView scheduleCashingTextView;

  private PaymentHistoryTableBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout paymentHistoryTableLayout, @NonNull TextView scheduleCashingTextView) {
    this.rootView = rootView;
    this.paymentHistoryTableLayout = paymentHistoryTableLayout;
    this.scheduleCashingTextView = scheduleCashingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is refused, so the root's layout attributes become
    // params for that parent while the returned view stays the inflated layout itself. Attaching
    // is left to addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.payment_history_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryTableBinding bind(@NonNull View rootView) {
    // The ID of the first missing view, named in the exception.
    int id;
    // A break out of this labeled block jumps to the throw with id still holding the lookup that
    // failed. The table is checked before the text view, so when both are absent the table's ID is
    // the one reported.
    missingId: {
      id = R.id.payment_history_table_layout;
      TableLayout paymentHistoryTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryTableLayout == null) {
        break missingId;
      }

      id = R.id.schedule_cashing_text_view;
      TextView scheduleCashingTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCashingTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new PaymentHistoryTableBinding((LinearLayout) rootView, paymentHistoryTableLayout,
          scheduleCashingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
