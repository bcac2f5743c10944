/*
 * Gives typed access to the consumption details page: energy buttons and filters, date tabs,
 * chart, annual budget, detail view, asterisk and the link view, plus the included loader. Both
 * inflate overloads end in bind, which resolves fifteen children in a fixed order into final
 * public fields. The first absent id stops the work with a NullPointerException carrying that id's
 * resource name. The loader is wrapped in FragmentLoaderBinding as soon as it is found, so a
 * problem inside the loader layout surfaces from that call before any later child of this page is
 * checked. Callers get the LinearLayout root from getRoot and drive the custom widgets through the
 * fields.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.AnnualBudgetView;
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionAsteriskView;
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionChartView;
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionDetailView;
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionDetailsDateTabView;
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionFilterButtonView;
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.EnergyButtonView;
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.GoToEquilibreView;

/**
 * Binds fragment_consumption_details: energy buttons, period and unit filters, date tabs, the chart, the annual budget and the detail of the selected period.
 */
public final class FragmentConsumptionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the child with id loader, not a View, so the loader's own
   * views are reached through this object.
   */
  @NonNull
  public final FragmentLoaderBinding loader;

  /**
   * electricityFilter, gasFilter, electricityButton and gasButton are four separate
   * EnergyButtonView instances, each found under its own id.
   */
  @NonNull
  public final EnergyButtonView electricityFilter;

  @NonNull
  public final EnergyButtonView gasFilter;

  @NonNull
  public final EnergyButtonView electricityButton;

  @NonNull
  public final EnergyButtonView gasButton;

  /**
   * Three fields have this type. They differ only in the id bind looks up for each.
   */
  @NonNull
  public final ConsumptionFilterButtonView yearMonthFilter;

  @NonNull
  public final ConsumptionFilterButtonView consumptionDetailsFilterButtonView;

  @NonNull
  public final ConsumptionFilterButtonView unityFilter;

  /**
   * dateFilterTabLayout and dateTabView share a type but come from different ids and are distinct
   * views.
   */
  @NonNull
  public final ConsumptionDetailsDateTabView dateFilterTabLayout;

  @NonNull
  public final ConsumptionDetailsDateTabView dateTabView;

  @NonNull
  public final ConsumptionChartView chart;

  @NonNull
  public final AnnualBudgetView annualBudget;

  @NonNull
  public final ConsumptionDetailView consumptionDetail;

  @NonNull
  public final ConsumptionAsteriskView asterisk;

  @NonNull
  public final GoToEquilibreView goToEquilibre;

  /**
   * The argument order must match the one bind uses. Many parameters share a type (four
   * EnergyButtonView, three ConsumptionFilterButtonView, two ConsumptionDetailsDateTabView), so a
   * swapped argument compiles silently and wires a field to the wrong view.
   */
  private FragmentConsumptionDetailsBinding(@NonNull LinearLayout rootView, @NonNull FragmentLoaderBinding loader, @NonNull EnergyButtonView electricityFilter, @NonNull EnergyButtonView gasFilter, @NonNull EnergyButtonView electricityButton, @NonNull EnergyButtonView gasButton, @NonNull ConsumptionFilterButtonView yearMonthFilter, @NonNull ConsumptionFilterButtonView consumptionDetailsFilterButtonView, @NonNull ConsumptionFilterButtonView unityFilter, @NonNull ConsumptionDetailsDateTabView dateFilterTabLayout, @NonNull ConsumptionDetailsDateTabView dateTabView, @NonNull ConsumptionChartView chart, @NonNull AnnualBudgetView annualBudget, @NonNull ConsumptionDetailView consumptionDetail, @NonNull ConsumptionAsteriskView asterisk, @NonNull GoToEquilibreView goToEquilibre) {
    this.rootView = rootView;
    this.loader = loader;
    this.electricityFilter = electricityFilter;
    this.gasFilter = gasFilter;
    this.electricityButton = electricityButton;
    this.gasButton = gasButton;
    this.yearMonthFilter = yearMonthFilter;
    this.consumptionDetailsFilterButtonView = consumptionDetailsFilterButtonView;
    this.unityFilter = unityFilter;
    this.dateFilterTabLayout = dateFilterTabLayout;
    this.dateTabView = dateTabView;
    this.chart = chart;
    this.annualBudget = annualBudget;
    this.consumptionDetail = consumptionDetail;
    this.asterisk = asterisk;
    this.goToEquilibre = goToEquilibre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent, if given, only supplies layout
    // params. The attach happens below, which is why a true attachToParent needs a non-null parent
    // despite the Nullable mark.
    View root = inflater.inflate(R.layout.fragment_consumption_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every id is written just before its lookup, so a break leaves id on the missing view. For
    // example, if year_month_filter is absent, the six earlier finds and the loader binding are
    // dropped and the message names year_month_filter.
    missingId: {
      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // Binding the included loader at once runs its own checks. A view missing inside the loader
      // throws from here, ahead of any lookup that follows.
      FragmentLoaderBinding loader = FragmentLoaderBinding.bind(loaderView);

      id = R.id.electricity_filter;
      EnergyButtonView electricityFilter = ViewBindings.findChildViewById(rootView, id);
      if (electricityFilter == null) {
        break missingId;
      }

      id = R.id.gas_filter;
      EnergyButtonView gasFilter = ViewBindings.findChildViewById(rootView, id);
      if (gasFilter == null) {
        break missingId;
      }

      id = R.id.electricity_button;
      EnergyButtonView electricityButton = ViewBindings.findChildViewById(rootView, id);
      if (electricityButton == null) {
        break missingId;
      }

      id = R.id.gas_button;
      EnergyButtonView gasButton = ViewBindings.findChildViewById(rootView, id);
      if (gasButton == null) {
        break missingId;
      }

      id = R.id.year_month_filter;
      ConsumptionFilterButtonView yearMonthFilter = ViewBindings.findChildViewById(rootView, id);
      if (yearMonthFilter == null) {
        break missingId;
      }

      id = R.id.consumption_details_filter_button_view;
      ConsumptionFilterButtonView consumptionDetailsFilterButtonView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDetailsFilterButtonView == null) {
        break missingId;
      }

      id = R.id.unity_filter;
      ConsumptionFilterButtonView unityFilter = ViewBindings.findChildViewById(rootView, id);
      if (unityFilter == null) {
        break missingId;
      }

      id = R.id.date_filter_tab_layout;
      ConsumptionDetailsDateTabView dateFilterTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterTabLayout == null) {
        break missingId;
      }

      id = R.id.date_tab_view;
      ConsumptionDetailsDateTabView dateTabView = ViewBindings.findChildViewById(rootView, id);
      if (dateTabView == null) {
        break missingId;
      }

      id = R.id.chart;
      ConsumptionChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.annual_budget;
      AnnualBudgetView annualBudget = ViewBindings.findChildViewById(rootView, id);
      if (annualBudget == null) {
        break missingId;
      }

      id = R.id.consumption_detail;
      ConsumptionDetailView consumptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDetail == null) {
        break missingId;
      }

      id = R.id.asterisk;
      ConsumptionAsteriskView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.go_to_equilibre;
      GoToEquilibreView goToEquilibre = ViewBindings.findChildViewById(rootView, id);
      if (goToEquilibre == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // fifteen children were found.
      return new FragmentConsumptionDetailsBinding((LinearLayout) rootView, loader, electricityFilter, gasFilter, electricityButton, gasButton, yearMonthFilter, consumptionDetailsFilterButtonView, unityFilter, dateFilterTabLayout, dateTabView, chart, annualBudget, consumptionDetail, asterisk, goToEquilibre);
    }
    // The numeric id is turned into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
