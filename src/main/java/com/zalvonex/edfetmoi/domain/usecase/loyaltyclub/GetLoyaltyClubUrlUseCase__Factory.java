/*
 * Creates GetLoyaltyClubUrlUseCase objects for Toothpick. A new instance is built, its URL
 * repository and CP tag use case are injected from the requesting scope, and the instance is
 * returned. All annotation flags are false, so nothing is kept as a singleton.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetLoyaltyClubUrlUseCase__Factory implements Factory<GetLoyaltyClubUrlUseCase> {
  private MemberInjector<GetLoyaltyClubUrlUseCase> memberInjector = new GetLoyaltyClubUrlUseCase__MemberInjector();

  @Override
  public GetLoyaltyClubUrlUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are filled by the following injector call, so the object is complete only
    // after that line runs.
    GetLoyaltyClubUrlUseCase getLoyaltyClubUrlUseCase = new GetLoyaltyClubUrlUseCase();
    memberInjector.inject(getLoyaltyClubUrlUseCase, targetScope);
    return getLoyaltyClubUrlUseCase;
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
