/*
 * Binds the daily two-energy consumption timeline item. Its layout includes separate sub-layouts
 * for electricity, gas, a typical day, the unavailable electricity and gas states, and the auto
 * consumption row. bind finds each included view by id and wraps it in that sub-layout's own
 * binding, so the result exposes nested bindings plus a divider view. Lookups run in a fixed order
 * and stop at the first missing id with an exception naming it. inflate creates the layout
 * detached, binds it, and attaches it only when asked.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.databinding.UnavailableDailyElecConsumptionBinding;
import com.zalvonex.edfetmoi.databinding.UnavailableDailyGasConsumptionBinding;
import com.zalvonex.edfetmoi.newsfeed.R;

public final class ItemTimelineDailyBiEnergyConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemElectricityAutoConsumptionBinding autoConsumptionBinding;

  @NonNull
  public final DailyElecConsumptionBinding elecConsumptionBinding;

  @NonNull
  public final DailyGasConsumptionBinding gasConsumptionBinding;

  @NonNull
  public final View includeDivider;

  @NonNull
  public final TypicalDailyConsumptionBinding typicalConsumptionBinding;

  @NonNull
  public final UnavailableDailyElecConsumptionBinding unavailableElecBinding;

  @NonNull
  public final UnavailableDailyGasConsumptionBinding unavailableGasBinding;

  /**
   * The nested bindings come first, in include lookup order. The guideline and the separator view
   * found last close the list.
   */
  public ItemTimelineDailyBiEnergyConsumptionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final DailyElecConsumptionBinding elecConsumptionBinding,
      @NonNull final DailyGasConsumptionBinding gasConsumptionBinding,
      @NonNull final TypicalDailyConsumptionBinding typicalConsumptionBinding,
      @NonNull final UnavailableDailyElecConsumptionBinding unavailableElecBinding,
      @NonNull final UnavailableDailyGasConsumptionBinding unavailableGasBinding,
      @NonNull final ItemElectricityAutoConsumptionBinding autoConsumptionBinding,
      @NonNull final Guideline guideline, @NonNull final View divider) {
    this.rootView = rootView;
    this.autoConsumptionBinding = autoConsumptionBinding;
    this.elecConsumptionBinding = elecConsumptionBinding;
    this.gasConsumptionBinding = gasConsumptionBinding;
    // includeDivider holds the view found by the energySeparatorView id, not by an id named
    // includeDivider.
    this.includeDivider = divider;
    this.typicalConsumptionBinding = typicalConsumptionBinding;
    this.unavailableElecBinding = unavailableElecBinding;
    this.unavailableGasBinding = unavailableGasBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineDailyBiEnergyConsumptionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // With attach set to false, the inflater returns this item's root for bind. The parent, if
    // any, only lends layout parameters until addView below.
    final View root = inflater.inflate(R.layout.item_timeline_daily_bi_energy_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineDailyBiEnergyConsumptionBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each include is bound only after its own null check, so a nested bind is never handed a null
    // view. With elec_include present but gazIncluded absent, id ends as gazIncluded and no gas
    // binding is built.
    missingId: {
      id = R.id.elec_include;
      final View elecInclude = ViewBindings.findChildViewById(rootView, id);
      if (elecInclude == null) {
        break missingId;
      }
      // The included view's root is passed to the sub-layout binding, which looks up its own
      // children beneath it.
      final DailyElecConsumptionBinding binding_elecInclude = DailyElecConsumptionBinding.bind(elecInclude);

      id = R.id.gazIncluded;
      final View gazIncluded = ViewBindings.findChildViewById(rootView, id);
      if (gazIncluded == null) {
        break missingId;
      }
      final DailyGasConsumptionBinding binding_gazIncluded = DailyGasConsumptionBinding.bind(gazIncluded);

      // The typical day and the two unavailable-state includes follow the same find, check, then
      // wrap steps, each in its own binding type.
      id = R.id.includeTypicalDay;
      final View includeTypicalDay = ViewBindings.findChildViewById(rootView, id);
      if (includeTypicalDay == null) {
        break missingId;
      }
      final TypicalDailyConsumptionBinding binding_includeTypicalDay = TypicalDailyConsumptionBinding.bind(includeTypicalDay);

      id = R.id.includeUnavailableElec;
      final View includeUnavailableElec = ViewBindings.findChildViewById(rootView, id);
      if (includeUnavailableElec == null) {
        break missingId;
      }
      final UnavailableDailyElecConsumptionBinding binding_includeUnavailableElec = UnavailableDailyElecConsumptionBinding.bind(includeUnavailableElec);

      id = R.id.includeUnavailableGaz;
      final View includeUnavailableGaz = ViewBindings.findChildViewById(rootView, id);
      if (includeUnavailableGaz == null) {
        break missingId;
      }
      final UnavailableDailyGasConsumptionBinding binding_includeUnavailableGaz = UnavailableDailyGasConsumptionBinding.bind(includeUnavailableGaz);

      id = R.id.linearElecProd;
      final View linearElecProd = ViewBindings.findChildViewById(rootView, id);
      if (linearElecProd == null) {
        break missingId;
      }
      // ItemElectricityAutoConsumptionBinding.bind requires this included root to be a
      // ConstraintLayout holding arcLayout, autoconsoTitleText, autoconsoCardView, iconImage and
      // valueText. If one is missing, that bind throws and names the inner id.
      final ItemElectricityAutoConsumptionBinding binding_linearElecProd = ItemElectricityAutoConsumptionBinding.bind(linearElecProd);

      // The guideline is looked up after all six includes, and its absence still fails the whole
      // bind.
      id = R.id.parentSeparatorGuideline;
      final Guideline parentSeparatorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (parentSeparatorGuideline == null) {
        break missingId;
      }

      // energySeparatorView is the last check, so a layout lacking only it fails after every
      // nested binding has been built.
      id = R.id.energySeparatorView;
      final View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the outer root to be a
      // ConstraintLayout.
      return new ItemTimelineDailyBiEnergyConsumptionBinding((ConstraintLayout) rootView,
          binding_elecInclude, binding_gazIncluded, binding_includeTypicalDay,
          binding_includeUnavailableElec, binding_includeUnavailableGaz, binding_linearElecProd,
          parentSeparatorGuideline, separatorView);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
