/*
 * Fills the single injected field of SaveLoadCurveIndoorTemperaturesActivatedUseCase by asking the
 * given scope for a LoadCurveIndoorTemperaturesDataStore. The factory calls this right after it
 * constructs the object.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import com.zalvonex.edfdata.repository.loadcurve.local.LoadCurveIndoorTemperaturesDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SaveLoadCurveIndoorTemperaturesActivatedUseCase__MemberInjector implements MemberInjector<SaveLoadCurveIndoorTemperaturesActivatedUseCase> {
  @Override
  public void inject(SaveLoadCurveIndoorTemperaturesActivatedUseCase target, Scope scope) {
    target.loadCurveIndoorTemperaturesDataStore = scope.getInstance(LoadCurveIndoorTemperaturesDataStore.class);
  }
}
