/*
 * Wraps a pulldown laid out as a LinearLayout and checks, when binding, that its close button and
 * text view exist. bind checks both children but keeps only the root, which the constructor stores
 * under three field names.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class RgpdPulldownViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The pulldown itself (the root), under the names the screens give it. */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout rootLayout;

  public RgpdPulldownViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.content = rootView;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RgpdPulldownViewBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labelled block with id still set to that
    // child, so the exception below names the first missing one. The close button is checked
    // first.
    missingId: {
      id = R.id.rgpd_pulldown_view_button_close;
      TextView rgpdPulldownViewButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (rgpdPulldownViewButtonClose == null) {
        break missingId;
      }

      id = R.id.rgpd_pulldown_view_text;
      TextView rgpdPulldownViewText = ViewBindings.findChildViewById(rootView, id);
      if (rgpdPulldownViewText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RgpdPulldownViewBinding((LinearLayout) rootView);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
