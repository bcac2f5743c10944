/*
 * Toothpick factory for UpdateLoadCurveDataUseCase: after the no-argument constructor,
 * UpdateLoadCurveDataUseCase__MemberInjector fills its four use cases, each resolved by the
 * requesting scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class UpdateLoadCurveDataUseCase__Factory implements Factory<UpdateLoadCurveDataUseCase> {
  private MemberInjector<UpdateLoadCurveDataUseCase> memberInjector = new UpdateLoadCurveDataUseCase__MemberInjector();

  @Override public UpdateLoadCurveDataUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UpdateLoadCurveDataUseCase updateLoadCurveDataUseCase = new UpdateLoadCurveDataUseCase();
    // Until this call returns, none of the four fields is set, so the use case must not run before
    // it.
    memberInjector.inject(updateLoadCurveDataUseCase, targetScope);
    return updateLoadCurveDataUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Nothing is cached, so each request constructs and injects a new instance.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
