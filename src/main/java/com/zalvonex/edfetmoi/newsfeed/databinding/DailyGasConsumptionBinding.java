/*
 * Holds typed references to the icon and label of the daily gas card. bind checks for the icon,
 * label and text children in that order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;

public final class DailyGasConsumptionBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView icon;

  public final TextView label;

  public DailyGasConsumptionBinding(CardView rootView, ImageView icon,
      TextView label, TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static DailyGasConsumptionBinding bind(View rootView) {
    int id = R.id.daily_gas_icon;
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.daily_gas_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.daily_gas_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups succeed. A missing child is
      // therefore reported before a wrong root type.
      return new DailyGasConsumptionBinding((CardView) rootView, icon, label, text);
    }

    // Example: if the icon and label are present but there is no text view, id stays at
    // daily_gas_text, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
