/*
 * Toothpick factory for GetConsumptionEvolutionFormattedValueUseCase. Each createInstance call
 * gives a new instance, and every annotation query answers false, so the binding is neither scoped
 * nor a singleton.
 */
package com.zalvonex.edfetmoi.domain.usecase.consumption;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The suppression only silences duplicate-code warnings on this boilerplate.
 */
@SuppressWarnings("Duplicates")
public final class GetConsumptionEvolutionFormattedValueUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.consumption.GetConsumptionEvolutionFormattedValueUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.consumption.GetConsumptionEvolutionFormattedValueUseCase createInstance(Scope scope) {
    // No field is injected, so a new instance is returned as it is.
    return new com.zalvonex.edfetmoi.domain.usecase.consumption.GetConsumptionEvolutionFormattedValueUseCase();
  }

  /**
   * This flag and the four below are false, since the class carries none of those annotations.
   */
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
    // Returning the given scope unchanged keeps the instance in whichever scope requested it.
    return scope;
  }
}
