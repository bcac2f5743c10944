/*
 * Fills the two dependency fields of a GetSimilarHomeMonthlyElecComparisonItemsUseCase by asking
 * the given scope for an instance of each type. The factory calls inject right after it constructs
 * the target.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison.GetSimilarHomeMonthlyElecComparisonsDBUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison.TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetSimilarHomeMonthlyElecComparisonItemsUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetSimilarHomeMonthlyElecComparisonItemsUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetSimilarHomeMonthlyElecComparisonItemsUseCase target, Scope scope) {
    // Fields are assigned directly, so they must stay visible from this package. The DB use case
    // is resolved before the transform use case.
    target.getSimilarHomeMonthlyElecComparisonsDBUseCase = (scope.getInstance(GetSimilarHomeMonthlyElecComparisonsDBUseCase.class));
    target.transformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase = (scope.getInstance(TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase.class));
  }
}
