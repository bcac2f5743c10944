package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class UnavailableDailyGasConsumptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView newsfeedUnavailableDailyGasData;

  /**
   * Unlike the other bindings here, the root comes second. The two types differ, so swapped
   * arguments do not compile.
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
}
