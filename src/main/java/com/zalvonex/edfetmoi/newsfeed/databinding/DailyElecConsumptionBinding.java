/*
 * Holds typed references to the views of the daily electricity card. bind looks up each child by
 * ID inside the given card and stops at the first one that is missing. It then throws a
 * NullPointerException that names that ID.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;

public final class DailyElecConsumptionBinding implements ViewBinding {
  /**
   * rootView and cardView are the same CardView object; bind sets both from the root it receives.
   */
  public final CardView rootView;

  public final CardView cardView;

  public final TextView firstText;

  public final ImageView icon;

  public final TextView secondText;

  public DailyElecConsumptionBinding(CardView rootView, CardView cardView,
      TextView firstText, ImageView icon, TextView secondText,
      TextView thirdText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.firstText = firstText;
    this.icon = icon;
    this.secondText = secondText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static DailyElecConsumptionBinding bind(View rootView) {
    // The cast happens before any lookup. A root that is not a CardView therefore fails with
    // ClassCastException rather than the missing-view error.
    CardView cardView = (CardView) rootView;
    int id = R.id.daily_elec_first_text;
    missingId: {
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.daily_elec_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.daily_elec_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.daily_elec_third_text;
      // This view must exist for bind to succeed, like the three checked before it.
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new DailyElecConsumptionBinding(cardView, cardView, firstText, icon,
          secondText, thirdText);
    }

    // id still holds the last ID tried, which is the missing one. Example: with no icon view, the
    // message ends with the resource name of daily_elec_icon.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
