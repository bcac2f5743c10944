/*
 * Inflates or binds the euro dashboard graph layout and exposes its root, its chart container and
 * a nested loader binding. inflate builds the view tree and hands it to bind. bind resolves the
 * children one by one and throws on the first required view that is missing. The loader child is
 * itself wrapped through FragmentLoaderBinding.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib;

public final class FragmentDashBoardGraphEnEuroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final FragmentLoaderBinding loader;

  public FragmentDashBoardGraphEnEuroBinding(@NonNull LinearLayout rootView,
      @NonNull EDFBarChartLib dashboardChart, @Nullable LinearLayout enerloDescription,
      @NonNull TextView refreshDate, @NonNull TextView title,
      @NonNull FrameLayout chartContainer, @NonNull FragmentLoaderBinding loader,
      @NonNull TextView txtBottomChart1, @NonNull TextView txtBottomChart2) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashBoardGraphEnEuroBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent and without attaching, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashBoardGraphEnEuroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.fragment_dash_board_graph_en_euro, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashBoardGraphEnEuroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id holds the last id tried. For example, a layout without
    // refresh_date reports refresh_date even if later views are also missing.
    missingId: {
      id = R.id.dashboard_chart;
      EDFBarChartLib dashboardChart = ViewBindings.findChildViewById(rootView, id);
      if (dashboardChart == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants
      LinearLayout enerloDescription = ViewBindings.findChildViewById(rootView, R.id.enerlo_description);

      id = R.id.refresh_date;
      TextView refreshDate = ViewBindings.findChildViewById(rootView, id);
      if (refreshDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      // The loader is found as a plain View and then passed to FragmentLoaderBinding.bind, so the
      // loader field holds a nested binding rather than a view.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      FragmentLoaderBinding binding_loader = FragmentLoaderBinding.bind(loader);

      id = R.id.txt_bottom_chart1;
      TextView txtBottomChart1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomChart1 == null) {
        break missingId;
      }

      id = R.id.txt_bottom_chart2;
      TextView txtBottomChart2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomChart2 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; enerloDescription may be null here, while
      // every other argument has passed its null check.
      return new FragmentDashBoardGraphEnEuroBinding((LinearLayout) rootView, dashboardChart,
          enerloDescription, refreshDate, title, chartContainer, binding_loader, txtBottomChart1,
          txtBottomChart2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
