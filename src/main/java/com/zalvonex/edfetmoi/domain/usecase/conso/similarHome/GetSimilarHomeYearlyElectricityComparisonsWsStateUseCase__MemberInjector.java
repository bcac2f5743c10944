/*
 * Sets the state use case's lateinit field to the
 * GetSimilarHomeYearlyElectricityComparisonsUseCase that the given scope resolves; the factory
 * runs this right after construction, before the instance leaves createInstance.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.similarHome;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase__MemberInjector implements MemberInjector<GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase> {
  @Override public void inject(GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase target, Scope scope) {
    target.getSimilarHomeYearlyElectricityComparisonsUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetSimilarHomeYearlyElectricityComparisonsUseCase.class);
  }
}
