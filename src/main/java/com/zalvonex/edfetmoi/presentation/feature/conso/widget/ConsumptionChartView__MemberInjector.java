/*
 * Toothpick member injector that sets a ConsumptionChartView's binding field to the
 * ItemConsumptionChartBinding instance taken from the given scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.widget;

import com.zalvonex.edfetmoi.databinding.ItemConsumptionChartBinding;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionChartView__MemberInjector implements MemberInjector<ConsumptionChartView> {
  @Override public void inject(ConsumptionChartView target, Scope scope) {
    target.binding = scope.getInstance(ItemConsumptionChartBinding.class);
  }
}
