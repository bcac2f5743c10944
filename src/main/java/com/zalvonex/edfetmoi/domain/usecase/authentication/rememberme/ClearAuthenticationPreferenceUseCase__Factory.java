/*
 * Toothpick factory for ClearAuthenticationPreferenceUseCase. createInstance builds the object
 * with its no-argument constructor. It then passes the object to the member injector, so the
 * lateinit data store is set before anyone can read it. Dependencies resolve from the scope the
 * caller passed, and every annotation query answers false, so Toothpick applies no singleton or
 * releasable binding.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick factory of ClearAuthenticationPreferenceUseCase: unscoped, each request builds a new instance.
 */
public final class ClearAuthenticationPreferenceUseCase__Factory implements Factory<ClearAuthenticationPreferenceUseCase> {

  private final MemberInjector<ClearAuthenticationPreferenceUseCase> memberInjector = new ClearAuthenticationPreferenceUseCase__MemberInjector();

  @Override
  public ClearAuthenticationPreferenceUseCase createInstance(Scope scope) {
    ClearAuthenticationPreferenceUseCase useCase = new ClearAuthenticationPreferenceUseCase();
    // Injection must happen before the return. Without it, authenticationPreferenceDataStore stays
    // uninitialised and the first read throws UninitializedPropertyAccessException.
    memberInjector.inject(useCase, getTargetScope(scope));
    return useCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
