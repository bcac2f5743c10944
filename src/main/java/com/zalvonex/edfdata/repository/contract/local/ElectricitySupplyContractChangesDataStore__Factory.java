/*
 * Toothpick factory for ElectricitySupplyContractChangesDataStore. createInstance only calls the
 * no-arg constructor and does no member injection. The singleton and scope flags plus getRootScope
 * make it a single instance held in the root scope, which the electricity repository receives
 * through its injector.
 */
package com.zalvonex.edfdata.repository.contract.local;

import toothpick.Factory;
import toothpick.Scope;

public final class ElectricitySupplyContractChangesDataStore__Factory implements Factory<ElectricitySupplyContractChangesDataStore> {
  @Override public ElectricitySupplyContractChangesDataStore createInstance(Scope scope) {
    ElectricitySupplyContractChangesDataStore electricitySupplyContractChangesDataStore = new ElectricitySupplyContractChangesDataStore();
    return electricitySupplyContractChangesDataStore;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
