/*
 * Builds SaveLoadCurveIndoorTemperaturesActivatedUseCase objects for a Toothpick scope.
 * createInstance calls the no-argument constructor, then passes the new object to the paired
 * member injector, which fills its fields from the scope before the object is returned. Every
 * annotation check answers false, so Toothpick treats the class as unscoped and does not keep it
 * as a singleton.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SaveLoadCurveIndoorTemperaturesActivatedUseCase__Factory implements Factory<SaveLoadCurveIndoorTemperaturesActivatedUseCase> {
  private MemberInjector<SaveLoadCurveIndoorTemperaturesActivatedUseCase> memberInjector = new SaveLoadCurveIndoorTemperaturesActivatedUseCase__MemberInjector();

  @Override
  public SaveLoadCurveIndoorTemperaturesActivatedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SaveLoadCurveIndoorTemperaturesActivatedUseCase saveLoadCurveIndoorTemperaturesActivatedUseCase = new SaveLoadCurveIndoorTemperaturesActivatedUseCase();
    // Injection has to run before the return. Returning first would hand out an object whose data
    // store field is still null.
    memberInjector.inject(saveLoadCurveIndoorTemperaturesActivatedUseCase, targetScope);
    return saveLoadCurveIndoorTemperaturesActivatedUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
