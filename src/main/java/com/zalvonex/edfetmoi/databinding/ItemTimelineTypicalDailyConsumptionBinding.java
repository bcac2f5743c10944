package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Timeline row wrapping a nested TypicalDailyConsumptionBinding. getRoot returns the outer layout,
 * not the root of the nested binding.
 */
public final class ItemTimelineTypicalDailyConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TypicalDailyConsumptionBinding typicalDailyConsumption;

  public ItemTimelineTypicalDailyConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypicalDailyConsumptionBinding typicalDailyConsumption) {
    this.rootView = rootView;
    this.typicalDailyConsumption = typicalDailyConsumption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
