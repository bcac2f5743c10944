/*
 * Inflates the load-curve onboarding layout and exposes its tabs, slide view and pager as typed
 * fields. bind requires all three children and uses the root itself as the container. inflate
 * never lets the inflater attach the view; it adds the root to the parent only on request, then
 * calls bind.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvonex.edfetmoi.newsfeed.R;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.loadcurve.LoadCurveOnBoardingSlideView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLoadcurveOnBoardingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TabLayout tabs;

  /**
   * Same object as rootView, because bind passes the root ConstraintLayout for both.
   */
  public final ConstraintLayout container;

  public final LoadCurveOnBoardingSlideView slideView;

  public final ViewPager pager;

  public FragmentLoadcurveOnBoardingBinding(ConstraintLayout rootView,
      TabLayout tabs, ConstraintLayout container,
      LoadCurveOnBoardingSlideView slideView, ViewPager pager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.container = container;
    this.slideView = slideView;
    this.pager = pager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is neither attached nor given parent layout params.
   */
  public static FragmentLoadcurveOnBoardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoadcurveOnBoardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Attaching happens below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loadcurve_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoadcurveOnBoardingBinding bind(View rootView) {
    int id = R.id.load_curve_on_boarding_tabs;
    missingId: {
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast runs after the tabs are found but before the slide view and pager are checked. A
      // root that has tabs but is not a ConstraintLayout therefore fails with ClassCastException
      // rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.load_curve_on_boarding_slide_view;
      LoadCurveOnBoardingSlideView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.load_curve_on_boarding_pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentLoadcurveOnBoardingBinding(container, tabs, container,
          slideView, pager);
    }

    // id names the first absent child, checked in the order tabs, slide view, pager.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
