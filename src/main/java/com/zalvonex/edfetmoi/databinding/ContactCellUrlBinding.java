/*
 * Binds a LinearLayout cell holding a Button and two TextViews found by ID. Only bind is offered,
 * and it takes an already inflated view. It checks the button, then each text, throwing a
 * NullPointerException with the first absent child's resource name, and wraps all four views when
 * none is absent.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactCellUrlBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button button;

  public final TextView firstText;

  public final TextView secondText;

  public ContactCellUrlBinding(LinearLayout rootView, Button button,
      TextView firstText, TextView secondText) {
    this.rootView = rootView;
    this.button = button;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContactCellUrlBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = 2131362214;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131364154;
      // Checked only once the button exists; with both the button and firstText absent, the button
      // is named.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364166;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout throws ClassCastException here.
      return new ContactCellUrlBinding((LinearLayout) rootView, button, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
