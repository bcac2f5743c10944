/*
 * Sets the two dependency fields of a GetMonthlyElecPreviousMonthConsumptionItemsUseCase from a
 * Toothpick scope. It pairs a previous-month database use case with the same transform use-case
 * type that the current-month items injector uses.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.TransformSmartMonthlyElecConsumptionsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetMonthlyElecPreviousMonthConsumptionItemsUseCase__MemberInjector implements MemberInjector<GetMonthlyElecPreviousMonthConsumptionItemsUseCase> {
  @Override
  public void inject(GetMonthlyElecPreviousMonthConsumptionItemsUseCase target, Scope scope) {
    // The fields are written directly, so their names and visibility must match the target class.
    target.getSmartMonthlyElecPreviousMonthConsumptionsDBUseCase = scope.getInstance(GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase.class);
    target.transformSmartMonthlyElecConsumptionsUseCase = scope.getInstance(TransformSmartMonthlyElecConsumptionsUseCase.class);
  }
}
