/*
 * Creates IsProfileValidatedUseCase for Toothpick. It constructs the object, then lets
 * IsProfileValidatedUseCase__MemberInjector assign its ProfileDataStore from the target scope,
 * which is the caller's scope because getTargetScope returns its argument.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsProfileValidatedUseCase__Factory implements Factory<IsProfileValidatedUseCase> {
  /**
   * Created once with the factory and reused for each instance it builds.
   */
  public MemberInjector<IsProfileValidatedUseCase> memberInjector = new IsProfileValidatedUseCase__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public IsProfileValidatedUseCase createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    IsProfileValidatedUseCase isProfileValidatedUseCase = new IsProfileValidatedUseCase();
    memberInjector.inject(isProfileValidatedUseCase, toothpickScope);
    return isProfileValidatedUseCase;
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
    // All flags are false, so there is no scope, singleton or releasable behaviour and each
    // request gets its own instance.
    return false;
  }

}
