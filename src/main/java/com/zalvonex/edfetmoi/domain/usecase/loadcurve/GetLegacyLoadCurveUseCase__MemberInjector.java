/*
 * Wires GetLegacyLoadCurveUseCase by resolving the load-curve database use case, the add-one-day
 * use case and the daily load-curve transform use case from the scope. Each one is assigned
 * straight into the matching field.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetLegacyLoadCurveUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyLoadCurveUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyLoadCurveUseCase target, Scope scope) {
    // GetLoadCurveDBUseCase itself gets its data store through its own injector when the scope
    // builds it.
    target.getLoadCurveDBUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveDBUseCase.class);
    target.addOneDayToDateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddOneDayToDateUseCase.class);
    target.transformDailyLoadCurveROtoDailyLoadCurveUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loadcurve.TransformDailyLoadCurveROtoDailyLoadCurveUseCase.class);
  }
}
