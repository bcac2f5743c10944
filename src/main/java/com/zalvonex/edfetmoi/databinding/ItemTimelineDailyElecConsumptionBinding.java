package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Timeline row wrapping a nested DailyElecConsumptionBinding. getRoot returns the outer layout,
 * not the nested binding's root.
 */
public final class ItemTimelineDailyElecConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DailyElecConsumptionBinding dailyElecConsumption;

  public ItemTimelineDailyElecConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DailyElecConsumptionBinding dailyElecConsumption) {
    this.rootView = rootView;
    this.dailyElecConsumption = dailyElecConsumption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
