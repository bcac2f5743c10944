/*
 * Inflates the fragment_profile layout and exposes its tab strip, view pager and loader binding as
 * final fields. The two-argument inflate checks four required views in order and throws a
 * NullPointerException naming the first one missing; the other overloads delegate to it and attach
 * the root to the parent only on request.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the other profile bindings, this one keeps the loader's binding, so callers can reach
   * the loader views through it.
   */
  @NonNull
  public final FragmentLoaderBinding loaderView;

  @NonNull
  public final SlidingTabLayout profileTabs;

  @NonNull
  public final CustomViewPager viewPager;

  public FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentLoaderBinding loaderView, @NonNull SlidingTabLayout profileTabs,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.loaderView = loaderView;
    this.profileTabs = profileTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_profile, parent, false);
    int id;
    missingId: {
      id = R.id.contracts_drop_down_container;
      // Required but not stored: the container must exist in the layout, yet no field refers to
      // it.
      FragmentContainerView contractsDropDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractsDropDownContainer == null) {
        break missingId;
      }

      id = R.id.profileLoaderView;
      View profileLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (profileLoaderView == null) {
        break missingId;
      }
      // The result of bind is kept as the loaderView field, while the view itself is found by
      // R.id.profileLoaderView.
      FragmentLoaderBinding loaderView = FragmentLoaderBinding.bind(profileLoaderView);

      id = R.id.profileTabs;
      SlidingTabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      id = R.id.profileViewPager;
      // Found by R.id.profileViewPager but stored in the field viewPager; it is the id, not the
      // field name, that decides which view is found.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, loaderView, profileTabs,
          viewPager);
    }
    // After a break, id holds the failed lookup's id; for example, a missing profileTabs leaves it
    // at R.id.profileTabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    FragmentProfileBinding binding = inflate(inflater, parent);
    // Adds the root only when asked to and when a parent exists, and only after every required
    // view was found.
    if (attachToRoot && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
