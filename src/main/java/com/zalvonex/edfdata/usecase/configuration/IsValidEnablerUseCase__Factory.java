/*
 * Builds IsValidEnablerUseCase for the Toothpick dependency-injection library. createInstance
 * calls the no-argument constructor on each call, then fills the compareStringVersionUseCase field
 * from the caller's scope through the member injector. Every annotation query answers false, so no
 * scope, singleton or release rule applies.
 */
package com.zalvonex.edfdata.usecase.configuration;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsValidEnablerUseCase__Factory implements Factory<IsValidEnablerUseCase> {
  private MemberInjector<IsValidEnablerUseCase> memberInjector = new IsValidEnablerUseCase__MemberInjector();

  @Override
  public IsValidEnablerUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IsValidEnablerUseCase isValidEnablerUseCase = new IsValidEnablerUseCase();
    memberInjector.inject(isValidEnablerUseCase, targetScope);
    return isValidEnablerUseCase;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
