/*
 * Toothpick factory for UpdateLoadCurveDBUseCase: it builds the use case with its no-argument
 * constructor and then lets UpdateLoadCurveDBUseCase__MemberInjector set its repository from the
 * same scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class UpdateLoadCurveDBUseCase__Factory implements Factory<UpdateLoadCurveDBUseCase> {
  private MemberInjector<UpdateLoadCurveDBUseCase> memberInjector = new UpdateLoadCurveDBUseCase__MemberInjector();

  @Override public UpdateLoadCurveDBUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UpdateLoadCurveDBUseCase updateLoadCurveDBUseCase = new UpdateLoadCurveDBUseCase();
    // targetScope is the requesting scope, so the repository comes from wherever the use case was
    // asked for.
    memberInjector.inject(updateLoadCurveDBUseCase, targetScope);
    return updateLoadCurveDBUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Every flag is false, so each request yields a new use case and a new repository lookup.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
