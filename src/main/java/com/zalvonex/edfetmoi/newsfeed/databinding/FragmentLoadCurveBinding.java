/*
 * Inflates the load-curve fragment layout and exposes its chart, title, placeholder, header,
 * footer, landscape view, tabs and loader as typed fields. inflate always calls LayoutInflater
 * with attachToParent set to false. It adds the root to the parent itself only when asked, then
 * delegates to bind. bind requires thirteen child IDs and stops at the first one that is missing.
 * The loader child is wrapped in a nested SimpleLoaderBinding, and that binding's root becomes
 * loaderView.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFooterView;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveHeaderView;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveLandscapeView;
import com.zalvonex.edfetmoi.uikit.databinding.SimpleLoaderBinding;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLoadCurveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CombinedChart chart;

  public final TextView titleText;

  /**
   * Comes from load_curve_placeholder_view, which is a different required child from
   * load_curve_placeholder.
   */
  public final View placeholderView;

  public final LoadCurveFooterView footerView;

  public final LoadCurveLandscapeView landscapeView;

  /**
   * Holds the root view of the nested loader binding, not the binding itself. Callers that need
   * the loader's children must bind that view again.
   */
  public final View loaderView;

  public final LoadCurveHeaderView headerView;

  public final TabLayout tabs;

  public FragmentLoadCurveBinding(ConstraintLayout rootView,
      CombinedChart chart, TextView titleText, View placeholderView,
      Group sideContainer, ImageView sideIcon, TextView sideLabel,
      TextView sideValue, LoadCurveFooterView footerView,
      LoadCurveLandscapeView landscapeView, SimpleLoaderBinding loaderView,
      View placeholder, LoadCurveHeaderView headerView,
      TabLayout tabs) {
    this.rootView = rootView;
    this.chart = chart;
    this.titleText = titleText;
    this.placeholderView = placeholderView;
    this.footerView = footerView;
    this.landscapeView = landscapeView;
    // Only the root of the loader binding is stored. loaderView must be non-null here, which bind
    // guarantees because it wraps only a view it has found.
    this.loaderView = loaderView.getRoot();
    this.headerView = headerView;
    this.tabs = tabs;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no parent layout params
   * and is not attached.
   */
  public static FragmentLoadCurveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoadCurveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view. The parent, if given, still
    // supplies layout params, and attaching is done below only on request.
    View root = inflater.inflate(R.layout.fragment_load_curve, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and records the current ID in id before each lookup, so
   * the final exception can name the first missing child.
   */
  public static FragmentLoadCurveBinding bind(View rootView) {
    int id = R.id.load_curve_chart;
    missingId: {
      CombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.load_curve_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.load_curve_placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.load_curve_side_container;
      Group sideContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideContainer == null) {
        break missingId;
      }

      id = R.id.load_curve_side_icon;
      ImageView sideIcon = ViewBindings.findChildViewById(rootView, id);
      if (sideIcon == null) {
        break missingId;
      }

      id = R.id.load_curve_side_label;
      TextView sideLabel = ViewBindings.findChildViewById(rootView, id);
      if (sideLabel == null) {
        break missingId;
      }

      id = R.id.load_curve_side_value;
      TextView sideValue = ViewBindings.findChildViewById(rootView, id);
      if (sideValue == null) {
        break missingId;
      }

      id = R.id.load_curve_footer_view;
      LoadCurveFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.load_curve_landscape_view;
      LoadCurveLandscapeView landscapeView = ViewBindings.findChildViewById(rootView, id);
      if (landscapeView == null) {
        break missingId;
      }

      id = R.id.load_curve_loader_view;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // The loader is wrapped as soon as its root is found. This happens before the placeholder,
      // header and tabs are checked.
      SimpleLoaderBinding binding_loaderView = SimpleLoaderBinding.bind(loaderView);

      id = R.id.load_curve_placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.load_curve_header_view;
      LoadCurveHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.load_curve_tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen children are found.
      return new FragmentLoadCurveBinding((ConstraintLayout) rootView, chart, titleText,
          placeholderView, sideContainer, sideIcon, sideLabel, sideValue, footerView, landscapeView,
          binding_loaderView, placeholder, headerView, tabs);
    }

    // Example: if every child up to the footer exists but load_curve_landscape_view does not, id
    // equals that ID and the message gives its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
