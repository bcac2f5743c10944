package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and the single TextView markerViewText. The constructor stores both without
 * checks, so the caller must supply views already found.
 */
public final class ViewConsumptionMarkerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView markerViewText;

  public ViewConsumptionMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView markerViewText) {
    this.rootView = rootView;
    this.markerViewText = markerViewText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
