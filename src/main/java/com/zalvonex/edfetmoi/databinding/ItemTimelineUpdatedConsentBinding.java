package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds no child view references; it only exposes the root layout, which getRoot returns.
 */
public final class ItemTimelineUpdatedConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTimelineUpdatedConsentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
