/*
 * Fills the one field that Toothpick injects into ConsumptionViewModel, the similar-home
 * availability use case, by looking it up in the given scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionViewModel__MemberInjector implements MemberInjector<ConsumptionViewModel> {
  @Override
  public void inject(ConsumptionViewModel target, Scope scope) {
    target.isFeatureCompareSimilarHomeAvailableUseCase = scope.getInstance(IsFeatureCompareSimilarHomeAvailableUseCase.class);
  }
}
