/*
 * Toothpick factory that creates IsBiEnergyUseCase through its no-argument constructor, with no
 * dependencies taken from the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.tradeagreement;

import toothpick.Factory;
import toothpick.Scope;

public final class IsBiEnergyUseCase__Factory implements Factory<IsBiEnergyUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public IsBiEnergyUseCase createInstance(Scope scope) {
    return new IsBiEnergyUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The instance belongs to the scope it is requested from.
    return scope;
  }

  /**
   * All annotation flags here are false, so each injection builds a new, uncached instance.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
