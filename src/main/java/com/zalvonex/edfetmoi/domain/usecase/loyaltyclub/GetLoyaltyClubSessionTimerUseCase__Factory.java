/*
 * Builds GetLoyaltyClubSessionTimerUseCase objects for a Toothpick scope. Each call constructs the
 * object, has the paired injector supply its configuration repository from the target scope, and
 * returns the result. Since the scope, singleton and releasable checks all answer false, Toothpick
 * treats the class as unscoped.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetLoyaltyClubSessionTimerUseCase__Factory implements Factory<GetLoyaltyClubSessionTimerUseCase> {
  private MemberInjector<GetLoyaltyClubSessionTimerUseCase> memberInjector = new GetLoyaltyClubSessionTimerUseCase__MemberInjector();

  @Override
  public GetLoyaltyClubSessionTimerUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetLoyaltyClubSessionTimerUseCase getLoyaltyClubSessionTimerUseCase = new GetLoyaltyClubSessionTimerUseCase();
    // The member injector resolves IConfigurationRepository here. If that binding is absent from
    // the scope, creation fails at this step.
    memberInjector.inject(getLoyaltyClubSessionTimerUseCase, targetScope);
    return getLoyaltyClubSessionTimerUseCase;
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
