package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the load curve footer's root and its button. Neither may be null, and getRoot always
 * returns the root passed in.
 */
public final class LayoutLoadCurveFooterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout load_curve_button;

  public LayoutLoadCurveFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout load_curve_button) {
    this.rootView = rootView;
    this.load_curve_button = load_curve_button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
