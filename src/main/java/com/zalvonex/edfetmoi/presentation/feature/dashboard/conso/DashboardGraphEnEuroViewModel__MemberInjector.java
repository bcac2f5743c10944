/*
 * Fills three use-case fields of a DashboardGraphEnEuroViewModel from a Toothpick scope; the
 * factory calls it right after construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardGraphEnEuroViewModel__MemberInjector implements MemberInjector<DashboardGraphEnEuroViewModel> {
  /**
   * Each field is resolved from the given scope by its use-case class.
   */
  @Override public void inject(DashboardGraphEnEuroViewModel target, Scope scope) {
    target.getMonthlyElecConsumptionUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyElecConsumptionUseCase.class);
    target.buildBcElecMonthlyElecEnergyUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecMonthlyElecEnergyUseCase.class);
    target.buildBcElecYearlyElecEnergyUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecYearlyElecEnergyUseCase.class);
  }
}
