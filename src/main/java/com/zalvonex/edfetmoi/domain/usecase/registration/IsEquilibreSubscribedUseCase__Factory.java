/*
 * Builds IsEquilibreSubscribedUseCase instances for the Toothpick injector through its no-argument
 * constructor, with no members to inject. Every annotation query answers false and the caller's
 * scope is returned as the target scope, so Toothpick keeps the binding unscoped and creates a new
 * instance per request.
 */
package com.zalvonex.edfetmoi.domain.usecase.registration;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("hiding")
public final class IsEquilibreSubscribedUseCase__Factory implements Factory<IsEquilibreSubscribedUseCase> {

  @Override
  public IsEquilibreSubscribedUseCase createInstance(Scope scope) {
    IsEquilibreSubscribedUseCase isEquilibreSubscribedUseCase = new IsEquilibreSubscribedUseCase();
    return isEquilibreSubscribedUseCase;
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
  public boolean hasScopeAnnotation() {
    return false;  
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;  
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;  
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;  
  }
  
}
