/*
 * Fills the two dependencies of a GetMonthlyElecConsumptionItemsUseCase from a Toothpick scope: a
 * database use case for monthly electricity consumption and a use case that transforms those
 * consumptions.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetSmartMonthlyElecConsumptionsDBUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.TransformSmartMonthlyElecConsumptionsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetMonthlyElecConsumptionItemsUseCase__MemberInjector implements MemberInjector<GetMonthlyElecConsumptionItemsUseCase> {
  @Override
  public void inject(GetMonthlyElecConsumptionItemsUseCase target, Scope scope) {
    // Each lookup goes to the given scope, and the fields are assigned directly, so they must be
    // visible from this package.
    target.getSmartMonthlyElecConsumptionsDBUseCase = scope.getInstance(GetSmartMonthlyElecConsumptionsDBUseCase.class);
    target.transformSmartMonthlyElecConsumptionsUseCase = scope.getInstance(TransformSmartMonthlyElecConsumptionsUseCase.class);
  }
}
