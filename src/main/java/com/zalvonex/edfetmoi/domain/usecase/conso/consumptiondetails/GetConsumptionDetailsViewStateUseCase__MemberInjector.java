/*
 * Assigns the five dependency fields of GetConsumptionDetailsViewStateUseCase one by one, each
 * from scope.getInstance, in the order written. Among the factories shown, only the one for
 * GetConsumptionAxisLabelsUseCase injects further. One call therefore makes five direct lookups,
 * plus, when that factory serves the request, one nested lookup for
 * AddFakeBeginEndMarkerLabelsConsumptionUseCase.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConsumptionDetailsViewStateUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsViewStateUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsViewStateUseCase target, Scope scope) {
      // If this lookup throws, none of the four assignments below run.
      target.resources = scope.getInstance(android.content.res.Resources.class);
      target.getConsumptionAnnualColorUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAnnualColorUseCase.class);
      target.getConsumptionAxisLabelsUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionAxisLabelsUseCase.class);
      target.getConsumptionColorsUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionColorsUseCase.class);
      target.getConsumptionDatesUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDatesUseCase.class);
  }
}
