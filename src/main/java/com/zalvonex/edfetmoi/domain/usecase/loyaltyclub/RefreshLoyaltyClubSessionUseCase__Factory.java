/*
 * Toothpick factory for RefreshLoyaltyClubSessionUseCase: the use case is constructed without
 * arguments and then receives its authentication and loyalty club URL use cases through
 * RefreshLoyaltyClubSessionUseCase__MemberInjector.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class RefreshLoyaltyClubSessionUseCase__Factory implements Factory<RefreshLoyaltyClubSessionUseCase> {
  private MemberInjector<RefreshLoyaltyClubSessionUseCase> memberInjector = new RefreshLoyaltyClubSessionUseCase__MemberInjector();

  @Override public RefreshLoyaltyClubSessionUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RefreshLoyaltyClubSessionUseCase refreshLoyaltyClubSessionUseCase = new RefreshLoyaltyClubSessionUseCase();
    // Both fields stay unset until this line, so the use case must not be used straight from its
    // constructor.
    memberInjector.inject(refreshLoyaltyClubSessionUseCase, targetScope);
    return refreshLoyaltyClubSessionUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * It is not a singleton, so each request makes a fresh use case.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
