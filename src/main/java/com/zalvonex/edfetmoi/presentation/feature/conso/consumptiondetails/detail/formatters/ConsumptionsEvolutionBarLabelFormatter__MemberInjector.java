/*
 * Fills a ConsumptionsEvolutionBarLabelFormatter's fields from the given Toothpick scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.formatters;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ConsumptionsEvolutionBarLabelFormatter__MemberInjector implements MemberInjector<ConsumptionsEvolutionBarLabelFormatter> {
  @Override
  public void inject(ConsumptionsEvolutionBarLabelFormatter target, Scope scope) {
      target.getConsumptionEvolutionFormattedValueUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.consumption.GetConsumptionEvolutionFormattedValueUseCase.class);
      // Resources is looked up like any other binding, so the scope must provide an android
      // Resources instance.
      target.resources = scope.getInstance(android.content.res.Resources.class);
  }
}
