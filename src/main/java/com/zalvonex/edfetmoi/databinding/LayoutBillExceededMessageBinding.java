/*
 * Gives typed access to the three text views of the bill-exceeded message (a title, a message and
 * a pay button), found under a LinearLayout root. inflate creates the tree detached and attaches
 * it only when asked. bind returns an instance only if all three ids are present.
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

/**
 * Holds only final view references, so an instance stays tied to the tree it was bound from.
 */
public final class LayoutBillExceededMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payErrorButton;

  @NonNull
  public final TextView unpaidMessage;

  @NonNull
  public final TextView unpaidTitle;

  private LayoutBillExceededMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payErrorButton, @NonNull TextView unpaidMessage,
      @NonNull TextView unpaidTitle) {
    this.rootView = rootView;
    this.payErrorButton = payErrorButton;
    this.unpaidMessage = unpaidMessage;
    this.unpaidTitle = unpaidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillExceededMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillExceededMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bill_exceeded_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillExceededMessageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break carries the missing view's id to the exception.
    // With pay_error_button and unpaid_message present but unpaid_title absent, the message names
    // unpaid_title.
    missingId: {
      id = R.id.pay_error_button;
      TextView payErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (payErrorButton == null) {
        break missingId;
      }

      id = R.id.unpaid_message;
      TextView unpaidMessage = ViewBindings.findChildViewById(rootView, id);
      if (unpaidMessage == null) {
        break missingId;
      }

      id = R.id.unpaid_title;
      TextView unpaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (unpaidTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutBillExceededMessageBinding((LinearLayout) rootView, payErrorButton,
          unpaidMessage, unpaidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
