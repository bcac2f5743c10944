/*
 * Toothpick factory that builds ConsumptionEvolutionNavigator with its no-argument constructor; it
 * has no member injector, so the navigator gets no fields from the scope. The annotation flags are
 * all false, so nothing is cached and each call returns a new navigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumption;

import toothpick.Factory;
import toothpick.Scope;

public final class ConsumptionEvolutionNavigator__Factory implements Factory<ConsumptionEvolutionNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public ConsumptionEvolutionNavigator createInstance(Scope scope) {
    // The scope parameter is not read here, since the navigator takes no constructor arguments and
    // nothing is injected.
    ConsumptionEvolutionNavigator consumptionEvolutionNavigator = new ConsumptionEvolutionNavigator();
    return consumptionEvolutionNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
