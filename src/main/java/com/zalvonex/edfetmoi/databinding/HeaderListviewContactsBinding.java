/*
 * Wraps a LinearLayout root that holds a single title text view. bind finds the title by id below
 * the given root and throws a NullPointerException naming that id when it is absent; otherwise it
 * casts the root to LinearLayout. There is no inflate method, so the root must come from
 * elsewhere.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderListviewContactsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView titleText;

  public HeaderListviewContactsBinding(LinearLayout rootView,
      TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderListviewContactsBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362947;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new HeaderListviewContactsBinding((LinearLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
