/*
 * Wraps an unavailable-consumption card that has no child views to bind, so the binding is just
 * its CardView root.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class UnavailableDailyElecConsumptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public UnavailableDailyElecConsumptionBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnavailableDailyElecConsumptionBinding bind(@NonNull View rootView) {
    // An explicit null check with the message rootView. The cast below throws ClassCastException
    // if the root is not a CardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UnavailableDailyElecConsumptionBinding((CardView) rootView);
  }
}
