/*
 * Builds the BreakdownsDataStore for Toothpick; with the singleton flags below, one instance is
 * created and kept in the root scope, so each injecting scope shares its map.
 */
package com.zalvonex.edfdata.repository.usagebreakdown.local;

import toothpick.Factory;
import toothpick.Scope;

public final class BreakdownsDataStore__Factory implements Factory<BreakdownsDataStore> {

  @Override public BreakdownsDataStore createInstance(Scope scope) {
    return new BreakdownsDataStore();
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Child scopes resolve to the root scope, so each of them gets that same store.
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
