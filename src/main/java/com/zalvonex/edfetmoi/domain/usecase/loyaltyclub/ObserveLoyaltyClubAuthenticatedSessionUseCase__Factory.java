/*
 * Provides ObserveLoyaltyClubAuthenticatedSessionUseCase objects to Toothpick. createInstance
 * constructs the object and lets the matching injector fill in the session timer and session
 * refresh use cases from the target scope before returning it. Because all scope and singleton
 * flags report false, callers receive a freshly assembled instance on each request rather than a
 * shared one.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ObserveLoyaltyClubAuthenticatedSessionUseCase__Factory implements Factory<ObserveLoyaltyClubAuthenticatedSessionUseCase> {
  private MemberInjector<ObserveLoyaltyClubAuthenticatedSessionUseCase> memberInjector = new ObserveLoyaltyClubAuthenticatedSessionUseCase__MemberInjector();

  @Override
  public ObserveLoyaltyClubAuthenticatedSessionUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ObserveLoyaltyClubAuthenticatedSessionUseCase observeLoyaltyClubAuthenticatedSessionUseCase = new ObserveLoyaltyClubAuthenticatedSessionUseCase();
    // Resolving the session timer use case here also resolves that use case's configuration
    // repository through its own injector.
    memberInjector.inject(observeLoyaltyClubAuthenticatedSessionUseCase, targetScope);
    return observeLoyaltyClubAuthenticatedSessionUseCase;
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
