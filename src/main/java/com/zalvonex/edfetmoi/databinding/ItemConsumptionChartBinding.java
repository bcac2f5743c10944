/*
 * Binds a consumption chart item, exposing its ConstraintLayout root and the bar chart inside it.
 * inflate inflates the layout unattached, optionally adds it to the parent, and then hands the
 * root to bind. bind requires the chart view and throws if it is absent.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

public final class ItemConsumptionChartBinding implements ViewBinding {
    @NonNull
    public final BarChart chart;

    @NonNull
    public final ConstraintLayout root;

    public ItemConsumptionChartBinding(@NonNull ConstraintLayout root, @NonNull BarChart chart) {
        this.root = root;
        this.chart = chart;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static ItemConsumptionChartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumptionChartBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below handles attachToParent, and only
    // when a parent exists.
    View root = inflater.inflate(com.zalvonex.edfetmoi.R.layout.item_consumption_chart, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // Binding runs after addView, so a missing chart fails with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemConsumptionChartBinding bind(@NonNull View rootView) {
    int id = com.zalvonex.edfetmoi.R.id.chart;
    BarChart child = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (child == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the item's root to be a ConstraintLayout.
    return new ItemConsumptionChartBinding((ConstraintLayout) rootView, child);
  }
}
