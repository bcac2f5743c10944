/*
 * Builds ShouldDisplayElectriscoreUseCase for the Toothpick injector with its no-argument
 * constructor and injects nothing afterwards. Every flag method returns false, so Toothpick treats
 * the type as unscoped, not a singleton and not releasable. getTargetScope hands back the scope it
 * was given.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class ShouldDisplayElectriscoreUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.ShouldDisplayElectriscoreUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.ShouldDisplayElectriscoreUseCase createInstance(Scope scope) {
    // Each call yields a new instance, because the scope is never read and nothing is cached here.
    com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.ShouldDisplayElectriscoreUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.ShouldDisplayElectriscoreUseCase();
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
    // Returning the caller's scope means the instance belongs to whichever scope asked for it.
    return scope;
  }
}
