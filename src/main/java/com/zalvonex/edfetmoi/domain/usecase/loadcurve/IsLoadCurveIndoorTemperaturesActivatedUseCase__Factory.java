/*
 * Builds IsLoadCurveIndoorTemperaturesActivatedUseCase for Toothpick: each createInstance call
 * makes a new instance through the bare constructor, then the member injector sets its injected
 * data store from the scope passed in, which getTargetScope returns unchanged. Every annotation
 * flag is false, so nothing asks for scoped, singleton or releasable reuse.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsLoadCurveIndoorTemperaturesActivatedUseCase__Factory implements Factory<IsLoadCurveIndoorTemperaturesActivatedUseCase> {
  private MemberInjector<IsLoadCurveIndoorTemperaturesActivatedUseCase> memberInjector = new IsLoadCurveIndoorTemperaturesActivatedUseCase__MemberInjector();

  @Override
  public IsLoadCurveIndoorTemperaturesActivatedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IsLoadCurveIndoorTemperaturesActivatedUseCase isLoadCurveIndoorTemperaturesActivatedUseCase = new IsLoadCurveIndoorTemperaturesActivatedUseCase();
    // Injection has to come before the return: invoke reads the lateinit store, and reading it
    // before it is set throws.
    memberInjector.inject(isLoadCurveIndoorTemperaturesActivatedUseCase, targetScope);
    return isLoadCurveIndoorTemperaturesActivatedUseCase;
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
