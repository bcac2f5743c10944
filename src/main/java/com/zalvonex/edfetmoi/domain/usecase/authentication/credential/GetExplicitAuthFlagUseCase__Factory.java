/*
 * Lets the Toothpick injector create GetExplicitAuthFlagUseCase objects through the public
 * no-argument constructor; the injector asks for an instance via createInstance and reads the
 * scope and annotation answers below to decide where the object belongs and whether to cache it.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.credential;

import toothpick.Factory;
import toothpick.Scope;

public final class GetExplicitAuthFlagUseCase__Factory implements Factory<GetExplicitAuthFlagUseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public GetExplicitAuthFlagUseCase createInstance(Scope scope) {
    // The scope is ignored, so every call returns a new object.
    com.zalvonex.edfetmoi.domain.usecase.authentication.credential.GetExplicitAuthFlagUseCase target = new com.zalvonex.edfetmoi.domain.usecase.authentication.credential.GetExplicitAuthFlagUseCase();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
