/*
 * Builds RefreshSmartDailyElecConsumptionsUseCase for Toothpick: it calls the no-argument
 * constructor, then sets the ElecConsumptionRepository field from the requesting scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates RefreshSmartDailyElecConsumptionsUseCase and injects its fields from the scope that asked for it, because
 * getTargetScope returns that scope unchanged.
 */
public final class RefreshSmartDailyElecConsumptionsUseCase__Factory implements Factory<RefreshSmartDailyElecConsumptionsUseCase> {
  /**
   * One member injector per factory, reused for every instance the factory creates.
   */
  private MemberInjector<RefreshSmartDailyElecConsumptionsUseCase> memberInjector = new RefreshSmartDailyElecConsumptionsUseCase__MemberInjector();

  @Override
  public RefreshSmartDailyElecConsumptionsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RefreshSmartDailyElecConsumptionsUseCase refreshSmartDailyElecConsumptionsUseCase = new RefreshSmartDailyElecConsumptionsUseCase();
    // Injection runs before the instance is returned, so a caller never receives it with its
    // repository field unset.
    memberInjector.inject(refreshSmartDailyElecConsumptionsUseCase, targetScope);
    return refreshSmartDailyElecConsumptionsUseCase;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // All five flags are false: the class carries no scope, singleton or releasable annotation for
    // Toothpick to act on.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
