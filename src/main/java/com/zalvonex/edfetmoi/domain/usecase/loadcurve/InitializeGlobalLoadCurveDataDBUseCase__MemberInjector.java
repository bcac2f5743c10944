/*
 * Wires InitializeGlobalLoadCurveDataDBUseCase with four collaborators taken from the scope: the
 * database update use case, the two merge use cases and the view-state builder. Each is written
 * directly to a field of the same name, so those fields must stay non-private.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class InitializeGlobalLoadCurveDataDBUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.loadcurve.InitializeGlobalLoadCurveDataDBUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.loadcurve.InitializeGlobalLoadCurveDataDBUseCase target, Scope scope) {
    target.updateLoadCurveDBUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loadcurve.UpdateLoadCurveDBUseCase.class);
    target.mergeLoadCurveDataUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loadcurve.MergeLoadCurveDataUseCase.class);
    target.mergeNoLoadCurveDataContentUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loadcurve.MergeNoLoadCurveDataContentUseCase.class);
    // The view-state builder has no injected fields of its own, so resolving it needs nothing
    // further from the scope.
    target.buildLoadCurveViewStateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loadcurve.BuildLoadCurveViewStateUseCase.class);
  }
}
