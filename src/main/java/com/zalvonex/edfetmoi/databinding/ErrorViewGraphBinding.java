/*
 * Wraps a RelativeLayout root and its single message text view; bind finds the text by id and
 * throws, naming that id, when it is missing.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorViewGraphBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView messageText;

  public ErrorViewGraphBinding(RelativeLayout rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ErrorViewGraphBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362808;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails with
      // ClassCastException even after the text was found.
      return new ErrorViewGraphBinding((RelativeLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
