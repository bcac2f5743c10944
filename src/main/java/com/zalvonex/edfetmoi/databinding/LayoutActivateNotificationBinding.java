/*
 * Wraps an inflated activate-notification card and keeps its root CardView and the message text
 * view. bind requires four child views to exist, and getRoot returns the card.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class LayoutActivateNotificationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView message;

  public LayoutActivateNotificationBinding(@NonNull CardView rootView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivateNotificationBinding bind(@NonNull View rootView) {
    // Lookups run in order and stop at the first missing view. Since id holds the last id
    // searched, the exception names that view. Only message is kept, although all four are
    // required.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconRedirect;
      ImageView iconRedirect = ViewBindings.findChildViewById(rootView, id);
      if (iconRedirect == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new LayoutActivateNotificationBinding((CardView) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
