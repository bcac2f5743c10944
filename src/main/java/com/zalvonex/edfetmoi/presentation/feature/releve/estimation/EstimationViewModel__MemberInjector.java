/*
 * Sets the view model's sendEstimateBillUseCase field to the SendEstimateBillUseCase instance
 * found in the scope; EstimationViewModel__Factory calls this right after construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.estimation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EstimationViewModel__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.releve.estimation.EstimationViewModel> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.releve.estimation.EstimationViewModel target, Scope scope) {
    target.sendEstimateBillUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.releve.ws.SendEstimateBillUseCase.class);
  }
}
