/*
 * Builds GetIotStatusUseCase for Toothpick: the class has no members to inject, so nothing runs
 * beyond its no-argument constructor, and each request gets a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetIotStatusUseCase__Factory implements Factory<GetIotStatusUseCase> {

  @Override public GetIotStatusUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetIotStatusUseCase getIotStatusUseCase = new GetIotStatusUseCase();
    return getIotStatusUseCase;
  }

  /**
   * The target scope is the caller's own, and no flag below asks for a singleton or releasable
   * instance.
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
