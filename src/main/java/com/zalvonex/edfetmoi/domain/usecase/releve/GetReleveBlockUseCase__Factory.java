/*
 * Creates GetReleveBlockUseCase through its no-argument constructor. The use case builds its own
 * contract lookup, so nothing is taken from the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.releve;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetReleveBlockUseCase__Factory implements Factory<GetReleveBlockUseCase> {

  @Override public GetReleveBlockUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetReleveBlockUseCase getReleveBlockUseCase = new GetReleveBlockUseCase();
    return getReleveBlockUseCase;
  }

  /**
   * The instance is attached to the requesting scope, not to a parent one.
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
   * These false flags keep the scope from caching the object.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
