package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Timeline row wrapping a nested DailyGasConsumptionBinding. getRoot returns the outer layout, not
 * the nested binding's root.
 */
public final class ItemTimelineDailyGasConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DailyGasConsumptionBinding dailyGasConsumption;

  public ItemTimelineDailyGasConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DailyGasConsumptionBinding dailyGasConsumption) {
    this.rootView = rootView;
    this.dailyGasConsumption = dailyGasConsumption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
