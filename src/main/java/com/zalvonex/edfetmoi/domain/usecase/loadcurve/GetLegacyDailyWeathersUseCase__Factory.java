/*
 * Creates GetLegacyDailyWeathersUseCase for Toothpick. The constructor runs first, then the
 * companion member injector assigns the three collaborators it needs from the scope. Every
 * annotation flag is false, so the use case is unscoped and not cached as a singleton.
 * getTargetScope returns the requesting scope, which is therefore the scope the collaborators are
 * resolved from.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetLegacyDailyWeathersUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyDailyWeathersUseCase> {
  /**
   * This injector instance is created once per factory and reused for every instance the factory
   * builds.
   */
  public MemberInjector<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyDailyWeathersUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyDailyWeathersUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyDailyWeathersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyDailyWeathersUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyDailyWeathersUseCase();
    // Injection must run before the instance leaves this method, or callers would see its
    // collaborator fields unset.
    memberInjector.inject(instance, targetScope);
    return instance;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
