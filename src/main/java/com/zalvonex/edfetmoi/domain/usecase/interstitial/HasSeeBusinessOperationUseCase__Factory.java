/*
 * Builds HasSeeBusinessOperationUseCase for Toothpick: the class has no injected members, so the
 * factory only calls its no-argument constructor and returns a fresh instance for each request.
 */
package com.zalvonex.edfetmoi.domain.usecase.interstitial;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class HasSeeBusinessOperationUseCase__Factory implements Factory<HasSeeBusinessOperationUseCase> {

  @Override public HasSeeBusinessOperationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HasSeeBusinessOperationUseCase hasSeeBusinessOperationUseCase = new HasSeeBusinessOperationUseCase();
    return hasSeeBusinessOperationUseCase;
  }

  /**
   * Returns the requesting scope unchanged; every annotation flag below is false, so the binding
   * is unscoped.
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
