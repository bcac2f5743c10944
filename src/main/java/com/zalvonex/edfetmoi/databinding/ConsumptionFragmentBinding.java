/*
 * Inflates consumption_fragment and wraps its root LinearLayout with three required children: a
 * fragment container, a tab strip and a view pager. The three inflate overloads all end in the
 * three-argument one, which inflates without attaching, adds the root to the parent if asked, then
 * calls bind. bind finds each child by id and builds the binding through the private constructor,
 * or throws naming the first id it could not find.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.customview.CustomViewPager;
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayoutConso;

/**
 * Binds consumption_fragment: the contract picker's container, the consumption tabs and their pager.
 */
public final class ConsumptionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView userContractContainer;

  @NonNull
  public final SlidingTabLayoutConso slidingTabs;

  @NonNull
  public final CustomViewPager viewPager;

  private ConsumptionFragmentBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView userContractContainer, @NonNull SlidingTabLayoutConso slidingTabs, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.userContractContainer = userContractContainer;
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * Passing parent to the inflater with attach set to false lets it build layout params for the
   * root from that parent without adding it. The root is added by hand afterwards, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ConsumptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consumption_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. id always holds the id just searched,
    // and that is what the exception reports.
    missingId: {
      id = R.id.user_contract_container;
      FragmentContainerView userContractContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContractContainer == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayoutConso slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new ConsumptionFragmentBinding((LinearLayout) rootView, userContractContainer, slidingTabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
