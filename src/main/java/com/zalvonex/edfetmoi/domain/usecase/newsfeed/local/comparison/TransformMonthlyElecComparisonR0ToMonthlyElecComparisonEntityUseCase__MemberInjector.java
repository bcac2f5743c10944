/*
 * Fills the two use-case fields of the transform use case from the scope, the comparisons-content
 * use case first and then the percentage use case; both fields must be non-private for this direct
 * assignment.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase__MemberInjector implements MemberInjector<TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase> {
  @Override
  public void inject(
      TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase target, Scope scope) {
    target.getMonthlyElecComparisonsContentUseCase = scope.getInstance(GetMonthlyElecComparisonsContentUseCase.class);
    target.shouldShowPercentageUseCase = scope.getInstance(ShouldShowPercentageUseCase.class);
  }
}
