/*
 * Gives GetLoadCurveDBUseCase the LoadCurveDataStore resolved from the scope, assigning it
 * directly to the loadCurveDataStore field.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetLoadCurveDBUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveDBUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveDBUseCase target, Scope scope) {
    target.loadCurveDataStore = scope.getInstance(com.zalvonex.edfdata.repository.loadcurve.local.LoadCurveDataStore.class);
  }
}
