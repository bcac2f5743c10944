/*
 * Groups a LinearLayout root with the TabLayout and ViewPager it contains. bind finds the two
 * children under an already inflated root and throws NullPointerException with the missing id's
 * resource name if either is absent. Otherwise it wraps them through the public constructor.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of an included layout, written by hand in the generated form from the outer binding
 * that builds it (FragmentEnergyOffersBinding.java): its fields and their order are that call's.
 */
public final class ViewEnergyOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout offersTabs;

  @NonNull
  public final ViewPager offersViewPager;

  /**
   * Assigns without checks, so callers using it directly must pass non-null views themselves.
   */
  public ViewEnergyOffersBinding(@NonNull LinearLayout rootView, @NonNull TabLayout offersTabs, @NonNull ViewPager offersViewPager) {
    this.rootView = rootView;
    this.offersTabs = offersTabs;
    this.offersViewPager = offersViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnergyOffersBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a failed search for offersViewPager after offersTabs was
    // found reports offersViewPager.
    missingId: {
      id = R.id.offersTabs;
      TabLayout offersTabs = ViewBindings.findChildViewById(rootView, id);
      if (offersTabs == null) {
        break missingId;
      }

      id = R.id.offersViewPager;
      ViewPager offersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (offersViewPager == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ViewEnergyOffersBinding((LinearLayout) rootView, offersTabs, offersViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
