package com.zalvonex.edfetmoi.domain.usecase.conso.similarHome;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetCompatSimilarHomeYearlyGasComparisonsUseCase__MemberInjector implements MemberInjector<GetCompatSimilarHomeYearlyGasComparisonsUseCase> {
  @Override public void inject(GetCompatSimilarHomeYearlyGasComparisonsUseCase target, Scope scope) {
    // The data store is a root-scope singleton, so every use case reads the same store.
    target.similarHomeDataStore = scope.getInstance(com.zalvonex.edfdata.repository.similarHome.local.SimilarHomeDataStore.class);
  }
}
