/*
 * Toothpick factory for DailyElectricityAutoConsumptionsRepository. It reports both a scope
 * annotation and a singleton annotation and targets the root scope, so Toothpick keeps one shared
 * instance at the root. createInstance performs no member injection.
 */
package com.zalvonex.edfdata.repository.autoconsumptions;

import toothpick.Factory;
import toothpick.Scope;

public final class DailyElectricityAutoConsumptionsRepository__Factory implements Factory<DailyElectricityAutoConsumptionsRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public DailyElectricityAutoConsumptionsRepository createInstance(Scope scope) {
    return new DailyElectricityAutoConsumptionsRepository();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving against the root scope keeps the singleton independent of whichever child scope
    // asked for it.
    Scope targetScope = scope.getRootScope();
    return targetScope;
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
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
