/*
 * Builds GasSupplyContractChangesDataStore with its no-arg constructor and injects nothing. The
 * singleton and scope flags are true and the target scope is the root, so Toothpick keeps one
 * store in the root scope for the gas repository and any other consumer.
 */
package com.zalvonex.edfdata.repository.contract.local;

import toothpick.Factory;
import toothpick.Scope;

public final class GasSupplyContractChangesDataStore__Factory implements Factory<GasSupplyContractChangesDataStore> {
  @Override public GasSupplyContractChangesDataStore createInstance(Scope scope) {
    GasSupplyContractChangesDataStore gasSupplyContractChangesDataStore = new GasSupplyContractChangesDataStore();
    return gasSupplyContractChangesDataStore;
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
