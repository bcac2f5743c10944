/*
 * Sets the use case's lateinit repository from the given scope; the factory runs this right after
 * construction, since execute throws on reading the field before that.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.similarHome;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetSimilarHomeYearlyElectricityComparisonsUseCase__MemberInjector implements MemberInjector<GetSimilarHomeYearlyElectricityComparisonsUseCase> {
  @Override public void inject(GetSimilarHomeYearlyElectricityComparisonsUseCase target, Scope scope) {
    target.similarHomeRepository = scope.getInstance(com.zalvonex.edfdata.repository.similarHome.SimilarHomeRepository.class);
  }
}
