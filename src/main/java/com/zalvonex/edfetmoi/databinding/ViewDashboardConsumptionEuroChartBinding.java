/*
 * Wraps a layout whose root is itself the bar chart and exposes it as both rootView and
 * firstChart. inflate builds the view and passes it to bind, which only rejects null and casts.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib;

public final class ViewDashboardConsumptionEuroChartBinding implements ViewBinding {
  public final EDFBarChartLib rootView;

  public final EDFBarChartLib firstChart;

  public ViewDashboardConsumptionEuroChartBinding(EDFBarChartLib rootView,
      EDFBarChartLib firstChart) {
    this.rootView = rootView;
    this.firstChart = firstChart;
  }

  @Override
  public EDFBarChartLib getRoot() {
    return rootView;
  }

  public static ViewDashboardConsumptionEuroChartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the chart itself rather than the parent, so bind
    // receives the right view, and the optional attach is done by hand. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dashboard_consumption_euro_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDashboardConsumptionEuroChartBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EDFBarChartLib firstChart = (EDFBarChartLib) rootView;

    // Both fields get the same object.
    return new ViewDashboardConsumptionEuroChartBinding(firstChart, firstChart);
  }
}
