package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Timeline row wrapping a nested ItemSubscriptionPortionBinding. getRoot returns the outer layout,
 * not the nested binding's root.
 */
public final class ItemTimelineSubscriptionPortionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemSubscriptionPortionBinding subscriptionPortion;

  public ItemTimelineSubscriptionPortionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSubscriptionPortionBinding subscriptionPortion) {
    this.rootView = rootView;
    this.subscriptionPortion = subscriptionPortion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
