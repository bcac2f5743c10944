package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.presentation.feature.consumebetter.details.ConsumeBetterViewPager;

/**
 * The root is itself a ConsumeBetterViewPager. Nothing here requires viewPager to differ from
 * rootView, and getRoot returns only rootView.
 */
public final class FragmentConsumeBetterItemBinding implements ViewBinding {
  @NonNull
  public final ConsumeBetterViewPager rootView;

  @NonNull
  public final ConsumeBetterViewPager viewPager;

  public FragmentConsumeBetterItemBinding(@NonNull ConsumeBetterViewPager rootView,
      @NonNull ConsumeBetterViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
