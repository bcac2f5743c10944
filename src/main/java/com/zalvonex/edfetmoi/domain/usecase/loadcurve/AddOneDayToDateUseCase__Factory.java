/*
 * Supplies AddOneDayToDateUseCase to Toothpick with a plain constructor call and no field
 * injection. All flags return false, so it is neither scoped nor a singleton. The three legacy
 * use-case injectors each request it from the scope, and unless a binding says otherwise, each can
 * receive its own instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class AddOneDayToDateUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddOneDayToDateUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddOneDayToDateUseCase createInstance(Scope scope) {
    // The scope is not consulted, since the type needs nothing injected.
    com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddOneDayToDateUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddOneDayToDateUseCase();
    return instance;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
