/*
 * Binds the consume-better item layout, whose root is a ConsumeBetterViewPager and is also the
 * only view bound. inflate inflates the layout, attaches it on request and passes the root to
 * bind.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalvonex.edfetmoi.R;
import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.presentation.feature.consumebetter.details.ConsumeBetterViewPager;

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

  public static FragmentConsumeBetterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConsumeBetterItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consume_better_item, parent, false);
    // Only the flag is tested, so a caller asking to attach must supply a non-null parent, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The layout's root is the only view it binds. */
  public static FragmentConsumeBetterItemBinding bind(View rootView) {
    // Both fields get the same cast root; a root of any other type throws ClassCastException.
    return new FragmentConsumeBetterItemBinding((ConsumeBetterViewPager) rootView, (ConsumeBetterViewPager) rootView);
  }
}
