/*
 * Binds a card that holds one image view. bind finds that image under the root and fails with its
 * resource name if it is absent; otherwise it pairs the image with the root cast to CardView.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.zalvonex.edfetmoi.R;
import androidx.viewbinding.ViewBindings;

public final class UnavailableDailyGasConsumptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView newsfeedUnavailableDailyGasData;

  /**
   * Unlike the other bindings here, the child comes first and the root second, so calls must keep
   * this order.
   */
  public UnavailableDailyGasConsumptionBinding(@NonNull ImageView newsfeedUnavailableDailyGasData,
      @NonNull CardView rootView) {
    this.rootView = rootView;
    this.newsfeedUnavailableDailyGasData = newsfeedUnavailableDailyGasData;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnavailableDailyGasConsumptionBinding bind(@NonNull View rootView) {
    int id = R.id.newsfeed_unavailable_daily_gas_data;
    ImageView newsfeedUnavailableDailyGasData = ViewBindings.findChildViewById(rootView, id);
    if (newsfeedUnavailableDailyGasData == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing image is reported before a wrong root type.
    return new UnavailableDailyGasConsumptionBinding(newsfeedUnavailableDailyGasData, (CardView) rootView);
  }
}
