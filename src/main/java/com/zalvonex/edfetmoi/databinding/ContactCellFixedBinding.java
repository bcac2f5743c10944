/*
 * Binds a LinearLayout cell holding a Button and a TextView found by ID. Only bind is provided, so
 * the caller supplies an inflated view; an absent child ends in a NullPointerException naming it.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactCellFixedBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button button;

  public final TextView label;

  public ContactCellFixedBinding(LinearLayout rootView, Button button, TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContactCellFixedBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = 2131362214;
      // Children are checked button first, so with both absent the message names the button.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131364166;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else this cast throws ClassCastException.
      return new ContactCellFixedBinding((LinearLayout) rootView, button, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
