/*
 * Holds an inflated subscription-portion layout: its root ConstraintLayout and the text view
 * inside it. getRoot returns that root.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSubscriptionPortionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subscriptionPortion;

  /**
   * ItemTimelineSubscriptionPortionBinding.bind calls this constructor directly with views it has
   * already looked up.
   */
  public ItemSubscriptionPortionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subscriptionPortion) {
    this.rootView = rootView;
    this.subscriptionPortion = subscriptionPortion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
