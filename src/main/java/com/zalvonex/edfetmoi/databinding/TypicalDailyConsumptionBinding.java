/*
 * Binds a typical daily consumption card whose root is a CardView. bind checks five children in
 * order and fails on the first one that is absent. It keeps only the trend TextView and the root.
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

public final class TypicalDailyConsumptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The only child reference kept. The other four views that bind looks up are checked and then
   * discarded.
   */
  @NonNull
  public final TextView newsfeedTypicalDailyDataTrend;

  public TypicalDailyConsumptionBinding(@NonNull CardView rootView,
      @NonNull TextView newsfeedTypicalDailyDataTrend) {
    this.rootView = rootView;
    this.newsfeedTypicalDailyDataTrend = newsfeedTypicalDailyDataTrend;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TypicalDailyConsumptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newsfeedTypicalDailyDataEstimation;
      TextView newsfeedTypicalDailyDataEstimation = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedTypicalDailyDataEstimation == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup but before the rest. A root that is not a
      // CardView and lacks the estimation view fails with the NullPointerException below. One that
      // has the estimation view fails here with ClassCastException, before the remaining lookups
      // run.
      CardView newsfeedTypicalDailyDataInConsumption = (CardView) rootView;

      id = R.id.newsfeedTypicalDailyDataItemEvolution;
      ImageView newsfeedTypicalDailyDataItemEvolution = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedTypicalDailyDataItemEvolution == null) {
        break missingId;
      }

      id = R.id.newsfeedTypicalDailyDataTrend;
      TextView newsfeedTypicalDailyDataTrend = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedTypicalDailyDataTrend == null) {
        break missingId;
      }

      id = R.id.newsfeedTypicalDailyDataTtc;
      TextView newsfeedTypicalDailyDataTtc = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedTypicalDailyDataTtc == null) {
        break missingId;
      }

      id = R.id.newsfeedTypicalDailyDataType;
      TextView newsfeedTypicalDailyDataType = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedTypicalDailyDataType == null) {
        break missingId;
      }

      // The card cast earlier becomes rootView, so getRoot returns the same object that was passed
      // to bind.
      return new TypicalDailyConsumptionBinding(newsfeedTypicalDailyDataInConsumption,
          newsfeedTypicalDailyDataTrend);
    }
    // Reached only through a break, with id naming the child whose lookup returned null.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
