package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.presentation.common.tablayout.CenteringTabLayout;

/**
 * Holds the root and a CenteringTabLayout. There is no bind method, so the caller must find both
 * views and pass them in.
 */
public final class ViewConsumptionDetailsDatesTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CenteringTabLayout datesTabLayout;

  public ViewConsumptionDetailsDatesTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenteringTabLayout datesTabLayout) {
    this.rootView = rootView;
    this.datesTabLayout = datesTabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
