/*
 * Supplies GetSimilarHomeYearlyGasComparisonsUseCase with its single dependency. inject looks up
 * SimilarHomeRepository in the given scope and writes it straight into the target's field, so that
 * field cannot be private.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.similarHome;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetSimilarHomeYearlyGasComparisonsUseCase__MemberInjector implements MemberInjector<GetSimilarHomeYearlyGasComparisonsUseCase> {
  @Override public void inject(GetSimilarHomeYearlyGasComparisonsUseCase target, Scope scope) {
    target.similarHomeRepository = scope.getInstance(com.zalvonex.edfdata.repository.similarHome.SimilarHomeRepository.class);
  }
}
