/*
 * Builds ProcessLoyaltyClubUrlUseCase objects for a Toothpick scope. Each request constructs the
 * object, runs ProcessLoyaltyClubUrlUseCase__MemberInjector to populate its three public fields
 * from the target scope, and returns it. With every annotation check false, the container caches
 * no instance and each lookup produces a new one.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProcessLoyaltyClubUrlUseCase__Factory implements Factory<ProcessLoyaltyClubUrlUseCase> {
  private MemberInjector<ProcessLoyaltyClubUrlUseCase> memberInjector = new ProcessLoyaltyClubUrlUseCase__MemberInjector();

  @Override
  public ProcessLoyaltyClubUrlUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProcessLoyaltyClubUrlUseCase processLoyaltyClubUrlUseCase = new ProcessLoyaltyClubUrlUseCase();
    // All three fields are still null before this call, so the object must not be used until
    // injection completes.
    memberInjector.inject(processLoyaltyClubUrlUseCase, targetScope);
    return processLoyaltyClubUrlUseCase;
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
