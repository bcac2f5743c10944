/*
 * Creates ShouldDisplayWaitingScreenLoadCurveUseCase objects when a Toothpick scope asks for one.
 * A fresh instance comes from the no-argument constructor and goes through the matching member
 * injector before it is returned. Every annotation flag reports false, so the container keeps no
 * cached, singleton or releasable copy between requests.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShouldDisplayWaitingScreenLoadCurveUseCase__Factory implements Factory<ShouldDisplayWaitingScreenLoadCurveUseCase> {
  private MemberInjector<ShouldDisplayWaitingScreenLoadCurveUseCase> memberInjector = new ShouldDisplayWaitingScreenLoadCurveUseCase__MemberInjector();

  @Override
  public ShouldDisplayWaitingScreenLoadCurveUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope it receives unchanged, so dependencies are looked up in the
    // caller's own scope.
    Scope targetScope = getTargetScope(scope);
    ShouldDisplayWaitingScreenLoadCurveUseCase shouldDisplayWaitingScreenLoadCurveUseCase = new ShouldDisplayWaitingScreenLoadCurveUseCase();
    memberInjector.inject(shouldDisplayWaitingScreenLoadCurveUseCase, targetScope);
    return shouldDisplayWaitingScreenLoadCurveUseCase;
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
