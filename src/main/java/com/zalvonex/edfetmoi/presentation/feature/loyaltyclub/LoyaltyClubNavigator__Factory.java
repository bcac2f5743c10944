/*
 * Serves Toothpick requests for LoyaltyClubNavigator. Every annotation query answers false, so the
 * factory asks for no scope, singleton or releasable handling, and getTargetScope hands back the
 * requesting scope unchanged.
 */
package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates LoyaltyClubNavigator with its no-argument constructor, then runs its member injector
 * against the caller's scope.
 */
public final class LoyaltyClubNavigator__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubNavigator> {
  /**
   * One injector for the factory's lifetime, reused for every navigator it creates.
   */
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubNavigator> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubNavigator__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubNavigator loyaltyClubNavigator = new com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubNavigator();
    // Fields are filled only after construction, from the requesting scope, so the navigator's
    // dependencies depend on which scope asked.
    memberInjector.inject(loyaltyClubNavigator, targetScope);
    return loyaltyClubNavigator;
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
  public boolean hasSingletonAnnotation() {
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

  /**
   * Matches hasScopeAnnotation returning false: no parent scope is looked up.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
