/*
 * Builds IsLoyaltyClubAvailableUseCase objects for the injection library: a plain constructor call
 * followed by field injection from the requesting scope. The five marker methods each return
 * false, so the class is not tied to a scope and is not kept as a singleton by this factory.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsLoyaltyClubAvailableUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.IsLoyaltyClubAvailableUseCase> {
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.IsLoyaltyClubAvailableUseCase> memberInjector = new IsLoyaltyClubAvailableUseCase__MemberInjector();
  
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.IsLoyaltyClubAvailableUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.IsLoyaltyClubAvailableUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.IsLoyaltyClubAvailableUseCase();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * A false return here and in the following flag methods means no releasable, singleton or scope
   * marking is reported for the target class.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
