/*
 * Builds ShouldShowElecConsentProfileUseCase instances for the Toothpick injector through its
 * no-argument constructor, with no member injection step. Because every annotation query answers
 * false and the target scope is simply the caller's scope, the binding is unscoped and not a
 * singleton, so each request gets a fresh instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("hiding")
public final class ShouldShowElecConsentProfileUseCase__Factory implements Factory<ShouldShowElecConsentProfileUseCase> {

  @Override
  public ShouldShowElecConsentProfileUseCase createInstance(Scope scope) {
    ShouldShowElecConsentProfileUseCase shouldShowElecConsentProfileUseCase = new ShouldShowElecConsentProfileUseCase();
    return shouldShowElecConsentProfileUseCase;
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
