/*
 * Fills the three lateinit fields of the bi-energy monthly items from a Toothpick scope, which
 * must be done before execute is called.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetMonthlyBiEnergyConsumptionItemsUseCase__MemberInjector implements MemberInjector<GetMonthlyBiEnergyConsumptionItemsUseCase> {
  @Override
  public void inject(GetMonthlyBiEnergyConsumptionItemsUseCase target, Scope scope) {
    target.getSmartMonthlyElecConsumptionsDBUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetSmartMonthlyElecConsumptionsDBUseCase.class);
    target.getMonthlyGasConsumptionsDBUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetMonthlyGasConsumptionsDBUseCase.class);
    // Here Resources itself comes from the scope, whereas the Koin subclass reads it from the
    // Android context.
    target.resources = scope.getInstance(android.content.res.Resources.class);
  }
}
