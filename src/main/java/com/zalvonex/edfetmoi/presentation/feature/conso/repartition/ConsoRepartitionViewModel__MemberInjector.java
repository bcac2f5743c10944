/*
 * Toothpick member injector for the repartition view model, run by its factory right after
 * construction. It assigns eight use-case fields, each resolved from the scope by its class. They
 * cover loading usage breakdowns, IoT status and energy state, and converting a breakdown entity
 * into the domain breakdown. They also cover the chart's centre, first-line and second-line texts,
 * and testing whether an error is a connection exception.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition;

import com.zalvonex.edfetmoi.domain.usecase.common.GetEnergyStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.GetCenterTextBreakdownChartUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.GetFirstLineTextBreakdownChartUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.GetSecondLineTextBreakdownChartUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.GetUsageBreakdownsUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.IsConnectExceptionErrorUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.TransformUsageBreakdownEntityIntoUsageBreakdownUseCase;
import com.zalvonex.edfetmoi.domain.usecase.iot.GetIotStatusUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoRepartitionViewModel__MemberInjector implements MemberInjector<ConsoRepartitionViewModel> {
  /**
   * Fields are assigned directly, so they must be visible within this package. Because this runs
   * after the constructor, the view model cannot use these use cases while it is being
   * constructed.
   */
  @Override public void inject(ConsoRepartitionViewModel target, Scope scope) {
    target.getUsageBreakdownsUseCase = (GetUsageBreakdownsUseCase) scope.getInstance(GetUsageBreakdownsUseCase.class);
    target.getIOtStatusUseCase = (GetIotStatusUseCase) scope.getInstance(GetIotStatusUseCase.class);
    target.getEnergyStateUseCase = (GetEnergyStateUseCase) scope.getInstance(GetEnergyStateUseCase.class);
    target.transformUsageBreakdownEntityIntoUsageBreakdownUseCase = (TransformUsageBreakdownEntityIntoUsageBreakdownUseCase) scope.getInstance(TransformUsageBreakdownEntityIntoUsageBreakdownUseCase.class);
    target.getCenterTextBreakdownChartUseCase = (GetCenterTextBreakdownChartUseCase) scope.getInstance(GetCenterTextBreakdownChartUseCase.class);
    target.getSecondLineTextBreakdownChartUseCase = (GetSecondLineTextBreakdownChartUseCase) scope.getInstance(GetSecondLineTextBreakdownChartUseCase.class);
    target.isConnectExceptionErrorUseCase = (IsConnectExceptionErrorUseCase) scope.getInstance(IsConnectExceptionErrorUseCase.class);
    target.getFirstLineTextBreakdownChartUseCase = (GetFirstLineTextBreakdownChartUseCase) scope.getInstance(GetFirstLineTextBreakdownChartUseCase.class);
  }
}
