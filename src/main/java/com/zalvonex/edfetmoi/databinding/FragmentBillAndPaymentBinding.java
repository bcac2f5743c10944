/*
 * Inflates the bill-and-payment layout and binds its tab strip and pager, checking three required
 * children in order inside a labeled block. A missing child breaks out of the block and is
 * reported by resource name in a NullPointerException. Otherwise the binding is built around the
 * LinearLayout root.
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
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout;

public final class FragmentBillAndPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final CustomViewPager viewPager;

  public FragmentBillAndPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillAndPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated against parent only for layout params and never attached; this class has no
    // attaching overload, so the caller adds the root itself.
    View rootView = inflater.inflate(R.layout.fragment_bill_and_payment, parent, false);
    int id;
    missingId: {
      id = R.id.billAndPaymentTabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.billAndPaymentViewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.contracts_drop_down_container;
      // Must be present for inflate to succeed, though the binding keeps no reference to it.
      FragmentContainerView contractsDropDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractsDropDownContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBillAndPaymentBinding((LinearLayout) rootView, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
