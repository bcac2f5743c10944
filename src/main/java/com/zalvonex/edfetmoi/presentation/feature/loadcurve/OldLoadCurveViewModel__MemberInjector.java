/*
 * Sets OldLoadCurveViewModel's four use-case fields from a Toothpick scope, with one getInstance
 * call per field. The factory runs it right after construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.loadcurve;

import com.zalvonex.edfetmoi.domain.usecase.consumption.GetFirstDayAndLastDayDailyElecConsumptionUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.InitializeGlobalLoadCurveDataDBUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.UpdateLoadCurveDBUseCase;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.UpdateLoadCurveDataUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OldLoadCurveViewModel__MemberInjector implements MemberInjector<OldLoadCurveViewModel> {
  @Override public void inject(OldLoadCurveViewModel target, Scope scope) {
    // The fields are assigned directly, so they must stay visible to this class and keep these
    // types.
    target.initializeGlobalLoadCurveDataDBUseCase = scope.getInstance(InitializeGlobalLoadCurveDataDBUseCase.class);
    target.updateLoadCurveDataUseCase = scope.getInstance(UpdateLoadCurveDataUseCase.class);
    target.updateLoadCurveDBUseCase = scope.getInstance(UpdateLoadCurveDBUseCase.class);
    target.getFirstDayAndLastDayDailyElecConsumptionUseCase = scope.getInstance(GetFirstDayAndLastDayDailyElecConsumptionUseCase.class);
  }
}
