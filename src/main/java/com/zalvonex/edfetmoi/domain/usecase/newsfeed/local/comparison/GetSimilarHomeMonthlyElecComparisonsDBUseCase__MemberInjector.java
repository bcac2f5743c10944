/*
 * Sets the comparisonDataStore field of an already constructed use case by asking the given scope
 * for a ComparisonDataStore; the direct assignment requires that field to be non-private and
 * visible in this package.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison;

import com.zalvonex.edfdata.repository.monthlycomparisons.local.ComparisonDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetSimilarHomeMonthlyElecComparisonsDBUseCase__MemberInjector implements MemberInjector<GetSimilarHomeMonthlyElecComparisonsDBUseCase> {
  @Override
  public void inject(GetSimilarHomeMonthlyElecComparisonsDBUseCase target, Scope scope) {
    target.comparisonDataStore = scope.getInstance(ComparisonDataStore.class);
  }
}
