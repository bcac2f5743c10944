/*
 * Gives the daily two-energy timeline row typed handles to its parts, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree from the layout and passes
 * its root to bind, and bind can also be used alone on a tree that already exists. bind searches
 * for eight views in a fixed order, wraps five of them in nested binding objects and stores those
 * with a separator view and a guideline. If any search comes back empty, it throws a
 * NullPointerException naming the first missing id, and no binding is returned.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;

/**
 * Binds item_timeline_daily_bi_energy_consumption, a day of electricity and gas in the news feed:
 * each energy's card, its "unavailable" card, the typical day and the separator between them.
 */
public final class ItemTimelineDailyBiEnergyConsumptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The constructor is called only from bind, whose
   * cast makes this the row's top ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object, not a View. bind creates it by passing the view found under
   * elec_include to DailyElecConsumptionBinding.inflate.
   */
  @NonNull
  public final DailyElecConsumptionBinding elecInclude;

  @NonNull
  public final DailyGasConsumptionBinding gazIncluded;

  @NonNull
  public final TypicalDailyConsumptionBinding includeTypicalDay;

  /**
   * bind builds this straight from the found view cast to CardView, so the include's top view must
   * be a CardView or bind throws ClassCastException.
   */
  @NonNull
  public final UnavailableDailyElecConsumptionBinding includeUnavailableElec;

  /**
   * Built from two views: the include's CardView and the newsfeed_unavailable_daily_gas_data
   * ImageView searched for inside it.
   */
  @NonNull
  public final UnavailableDailyGasConsumptionBinding includeUnavailableGaz;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View energySeparatorView;

  @NonNull
  public final Guideline parentSeparatorGuideline;

  private ItemTimelineDailyBiEnergyConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DailyElecConsumptionBinding elecInclude,
      @NonNull DailyGasConsumptionBinding gazIncluded,
      @NonNull TypicalDailyConsumptionBinding includeTypicalDay,
      @NonNull UnavailableDailyElecConsumptionBinding includeUnavailableElec,
      @NonNull UnavailableDailyGasConsumptionBinding includeUnavailableGaz,
      @NonNull View energySeparatorView, @NonNull Guideline parentSeparatorGuideline) {
    this.rootView = rootView;
    this.elecInclude = elecInclude;
    this.gazIncluded = gazIncluded;
    this.includeTypicalDay = includeTypicalDay;
    this.includeUnavailableElec = includeUnavailableElec;
    this.includeUnavailableGaz = includeUnavailableGaz;
    this.energySeparatorView = energySeparatorView;
    this.parentSeparatorGuideline = parentSeparatorGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineDailyBiEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineDailyBiEnergyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent and leaves attaching to the addView below. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_daily_bi_energy_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if bind throws for a missing id, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTimelineDailyBiEnergyConsumptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its search, so a break leaves id naming the view that was not
    // found, and later searches never run. For example, if gazIncluded is absent, elec_include is
    // already wrapped and id is R.id.gazIncluded when control jumps to the message below.
    missingId: {
      id = R.id.elec_include;
      View elecInclude = ViewBindings.findChildViewById(rootView, id);
      if (elecInclude == null) {
        break missingId;
      }
      DailyElecConsumptionBinding binding_elecInclude = DailyElecConsumptionBinding.inflate(elecInclude);

      id = R.id.gazIncluded;
      View gazIncluded = ViewBindings.findChildViewById(rootView, id);
      if (gazIncluded == null) {
        break missingId;
      }
      DailyGasConsumptionBinding binding_gazIncluded = DailyGasConsumptionBinding.inflate(gazIncluded);

      id = R.id.includeTypicalDay;
      View includeTypicalDay = ViewBindings.findChildViewById(rootView, id);
      if (includeTypicalDay == null) {
        break missingId;
      }
      // This include goes through bind rather than inflate, unlike the two energy includes above.
      TypicalDailyConsumptionBinding binding_includeTypicalDay = TypicalDailyConsumptionBinding.bind(includeTypicalDay);

      id = R.id.includeUnavailableElec;
      View includeUnavailableElec = ViewBindings.findChildViewById(rootView, id);
      if (includeUnavailableElec == null) {
        break missingId;
      }
      UnavailableDailyElecConsumptionBinding binding_includeUnavailableElec =
          new UnavailableDailyElecConsumptionBinding((CardView) includeUnavailableElec);

      id = R.id.includeUnavailableGaz;
      View includeUnavailableGaz = ViewBindings.findChildViewById(rootView, id);
      if (includeUnavailableGaz == null) {
        break missingId;
      }
      id = R.id.newsfeed_unavailable_daily_gas_data;
      // The search starts from the unavailable-gas include, not from rootView, so only an
      // ImageView inside that include satisfies it. A missing image throws even though the include
      // itself was found.
      ImageView unavailableGasData = ViewBindings.findChildViewById(includeUnavailableGaz, id);
      if (unavailableGasData == null) {
        break missingId;
      }
      UnavailableDailyGasConsumptionBinding binding_includeUnavailableGaz =
          new UnavailableDailyGasConsumptionBinding(unavailableGasData, (CardView) includeUnavailableGaz);

      id = R.id.energySeparatorView;
      View energySeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (energySeparatorView == null) {
        break missingId;
      }

      id = R.id.parentSeparatorGuideline;
      Guideline parentSeparatorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (parentSeparatorGuideline == null) {
        break missingId;
      }

      // The cast requires the row's top view to be a ConstraintLayout. Any other class throws
      // ClassCastException here, after every lookup has passed.
      return new ItemTimelineDailyBiEnergyConsumptionBinding((ConstraintLayout) rootView,
          binding_elecInclude, binding_gazIncluded, binding_includeTypicalDay,
          binding_includeUnavailableElec, binding_includeUnavailableGaz, energySeparatorView,
          parentSeparatorGuideline);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
