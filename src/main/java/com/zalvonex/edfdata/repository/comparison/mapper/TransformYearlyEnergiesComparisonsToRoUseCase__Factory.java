/*
 * Lets Toothpick create TransformYearlyEnergiesComparisonsToRoUseCase through its no-argument
 * constructor, with no field injection. Every annotation flag returns false, so the use case is
 * neither scoped nor a singleton.
 */
package com.zalvonex.edfdata.repository.comparison.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TransformYearlyEnergiesComparisonsToRoUseCase__Factory implements Factory<TransformYearlyEnergiesComparisonsToRoUseCase> {
  @Override
  public TransformYearlyEnergiesComparisonsToRoUseCase createInstance(Scope scope) {
    return new TransformYearlyEnergiesComparisonsToRoUseCase(
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's own scope, so no scope is forced. The comparison data stores, by
    // contrast, always target the root scope.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
