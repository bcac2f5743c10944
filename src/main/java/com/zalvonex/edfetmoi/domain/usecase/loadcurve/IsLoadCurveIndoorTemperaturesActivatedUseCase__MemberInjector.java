/*
 * Sets the data store field of IsLoadCurveIndoorTemperaturesActivatedUseCase from a Toothpick
 * scope; its factory calls inject right after the no-argument constructor.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import com.zalvonex.edfdata.repository.loadcurve.local.LoadCurveIndoorTemperaturesDataStore;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsLoadCurveIndoorTemperaturesActivatedUseCase__MemberInjector implements MemberInjector<IsLoadCurveIndoorTemperaturesActivatedUseCase> {
  @Override
  public void inject(IsLoadCurveIndoorTemperaturesActivatedUseCase target, Scope scope) {
    // Until this runs, invoke throws, since the field is an unset lateinit property.
    target.loadCurveIndoorTemperaturesDataStore = scope.getInstance(LoadCurveIndoorTemperaturesDataStore.class);
  }
}
