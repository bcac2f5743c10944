/*
 * Gives a ConsumptionDetailsViewModel its six use cases from the given Toothpick scope. Three come
 * from the conso.equilibre package (the authentication-code check, the code fetch and the
 * Equilibre web view URL). The other three come from conso.consumptiondetails (view state,
 * date-direction change and month-of-year validity).
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ConsumptionDetailsViewModel__MemberInjector implements MemberInjector<ConsumptionDetailsViewModel> {
  @Override
  public void inject(ConsumptionDetailsViewModel target, Scope scope) {
      // The fields are assigned one after another by type lookup, so the scope must provide a
      // binding for each of the six types.
      target.shouldCallAuthenticationCodeUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.ShouldCallAuthenticationCodeUseCase.class);
      target.getAuthenticationCodeUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetAuthenticationCodeUseCase.class);
      target.getEquilibreWebViewUrlUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetEquilibreWebViewUrlUseCase.class);
      target.getConsumptionDetailsViewStateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsViewStateUseCase.class);
      target.getConsumptionDetailsChangeDateDirectionUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDetailsChangeDateDirectionUseCase.class);
      target.isValidMonthOfYearUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.IsValidMonthOfYearUseCase.class);
  }
}
