/*
 * Injects GetConsumptionAxisLabelsUseCase by assigning its one public field from scope.getInstance
 * for AddFakeBeginEndMarkerLabelsConsumptionUseCase. Injecting the same target twice replaces the
 * earlier reference.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConsumptionAxisLabelsUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAxisLabelsUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAxisLabelsUseCase target, Scope scope) {
      target.addFakeBeginEndMarkerLabelsConsumptionUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.AddFakeBeginEndMarkerLabelsConsumptionUseCase.class);
  }
}
