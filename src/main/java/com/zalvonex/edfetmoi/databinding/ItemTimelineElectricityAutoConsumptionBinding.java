package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Timeline row wrapping a nested ItemElectricityAutoConsumptionBinding. getRoot returns the outer
 * ConstraintLayout, not the root of the nested binding.
 */
public final class ItemTimelineElectricityAutoConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemElectricityAutoConsumptionBinding electricityAutoConsumption;

  public ItemTimelineElectricityAutoConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemElectricityAutoConsumptionBinding electricityAutoConsumption) {
    this.rootView = rootView;
    this.electricityAutoConsumption = electricityAutoConsumption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
