/*
 * Builds MergeNoLoadCurveDataContentUseCase for Toothpick in two steps: the no-argument
 * constructor, then the member injector, which sets its consumption and daily weather use case
 * fields from the same target scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class MergeNoLoadCurveDataContentUseCase__Factory implements Factory<MergeNoLoadCurveDataContentUseCase> {
  private MemberInjector<MergeNoLoadCurveDataContentUseCase> memberInjector = new MergeNoLoadCurveDataContentUseCase__MemberInjector();

  @Override public MergeNoLoadCurveDataContentUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MergeNoLoadCurveDataContentUseCase mergeNoLoadCurveDataContentUseCase = new MergeNoLoadCurveDataContentUseCase();
    // Injection comes after construction, so those fields are still unset while the constructor
    // runs and cannot be read there.
    memberInjector.inject(mergeNoLoadCurveDataContentUseCase, targetScope);
    return mergeNoLoadCurveDataContentUseCase;
  }

  /**
   * The caller's scope is used as is, so both use cases are resolved where the request was made.
   */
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

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * With every flag false, Toothpick keeps no instance, and each request builds a new use case.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
