/*
 * Creates GetLegacyElecConsumptionsUseCase for Toothpick in two steps. The no-argument constructor
 * runs, then the companion member injector sets three collaborator fields from the scope. All
 * annotation flags return false, so the type is unscoped and not a singleton. getTargetScope
 * passes the caller's scope through, so that scope supplies the collaborators.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetLegacyElecConsumptionsUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyElecConsumptionsUseCase> {
  /**
   * One injector object is built with the factory and reused for every instance it creates.
   */
  public MemberInjector<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyElecConsumptionsUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyElecConsumptionsUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyElecConsumptionsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyElecConsumptionsUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyElecConsumptionsUseCase();
    // The injection step must come after construction and before the return, otherwise the use
    // case would be handed out without its collaborators.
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
