/*
 * Binds an existing LinearLayout that holds two relative layouts and four text views. There is no
 * inflate method, so the caller inflates the tree and passes the root to bind. bind looks up the
 * six children in a fixed order and builds the binding only when all of them exist.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterListviewContactsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RelativeLayout firstLayout;

  public final RelativeLayout secondLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public FooterListviewContactsBinding(LinearLayout rootView,
      RelativeLayout firstLayout, RelativeLayout secondLayout,
      TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The labeled block acts as an early exit: each failed lookup breaks out with id set to the view
   * that was missing, and the code after the block turns that id into its resource name for the
   * exception message. If the four texts are present but the second layout is absent, the message
   * names the second layout's id and the text lookups never run.
   */
  public static FooterListviewContactsBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131363754;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131363755;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131364157;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364166;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364167;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131364171;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null, so every field of the binding
      // is non-null.
      return new FooterListviewContactsBinding((LinearLayout) rootView, firstLayout, secondLayout,
          firstText, secondText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
