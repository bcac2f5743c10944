/*
 * Wires the three dependencies of a GetMonthlyElecHeatingConsumptionItemsUseCase from a Toothpick
 * scope: a database use case for heating consumption, a database use case for the previous month's
 * consumption, and a use case that converts heating records to entities.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.heating.GetMonthlyElecHeatingConsumptionsDBUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.heating.TransformMonthlyElecHeatingConsumptionRoToEntityUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetMonthlyElecHeatingConsumptionItemsUseCase__MemberInjector implements MemberInjector<GetMonthlyElecHeatingConsumptionItemsUseCase> {
  @Override
  public void inject(GetMonthlyElecHeatingConsumptionItemsUseCase target, Scope scope) {
    // The three fields are independent lookups against the same scope. Their order only decides
    // which lookup runs first, not any result.
    target.getMonthlyElecHeatingConsumptionsDBUseCase = scope.getInstance(GetMonthlyElecHeatingConsumptionsDBUseCase.class);
    target.getSmartMonthlyElecPreviousMonthConsumptionsDBUseCase = scope.getInstance(GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase.class);
    // This transform use case comes from the heating package, unlike the monthly transform used by
    // the other monthly injectors.
    target.transformMonthlyElecHeatingConsumptionRoToEntityUseCase = scope.getInstance(TransformMonthlyElecHeatingConsumptionRoToEntityUseCase.class);
  }
}
