/*
 * Wraps an inflated notification-bill item layout and keeps its root ConstraintLayout and the card
 * view inside it. The static bind method checks that five required child views exist before it
 * builds the wrapper. getRoot hands back the root, so callers can attach or reuse the view.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class ItemNotificationBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView notificationBillItemCardView;

  public ItemNotificationBillBinding(@NonNull CardView notificationBillItemCardView,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.notificationBillItemCardView = notificationBillItemCardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order, and the first missing view ends the search. Because id always
   * holds the id just searched, the break names exactly the view that was absent. The two icons
   * and two texts must exist, but they are not kept as fields.
   */
  @NonNull
  public static ItemNotificationBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notificationBillItemCardView;
      CardView notificationBillItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBillItemCardView == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_icon_redirect;
      ImageView notificationIconRedirect = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconRedirect == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemNotificationBillBinding(notificationBillItemCardView,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
