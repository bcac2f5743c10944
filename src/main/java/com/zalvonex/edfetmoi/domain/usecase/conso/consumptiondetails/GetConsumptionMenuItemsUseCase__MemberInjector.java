/*
 * Sets the single dependency of GetConsumptionMenuItemsUseCase from scope.getInstance for
 * IsFeatureCompareSimilarHomeAvailableUseCase, a type from the common similarhome package.
 * Injecting the same target again replaces the reference.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConsumptionMenuItemsUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionMenuItemsUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionMenuItemsUseCase target, Scope scope) {
      target.isFeatureCompareSimilarHomeAvailableUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase.class);
  }
}
