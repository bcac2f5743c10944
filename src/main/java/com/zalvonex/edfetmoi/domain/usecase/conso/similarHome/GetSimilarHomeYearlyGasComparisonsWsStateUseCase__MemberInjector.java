/*
 * Wires the state use case to its source. inject resolves
 * GetSimilarHomeYearlyGasComparisonsUseCase from the scope and assigns it directly to the target's
 * field, replacing any value already there.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.similarHome;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetSimilarHomeYearlyGasComparisonsWsStateUseCase__MemberInjector implements MemberInjector<GetSimilarHomeYearlyGasComparisonsWsStateUseCase> {
  @Override public void inject(GetSimilarHomeYearlyGasComparisonsWsStateUseCase target, Scope scope) {
    target.getSimilarHomeYearlyGasComparisonsUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetSimilarHomeYearlyGasComparisonsUseCase.class);
  }
}
