/*
 * Builds the comparison data store for Toothpick injection and reports how it is scoped, so that
 * one shared instance is kept in the root scope.
 */
package com.zalvonex.edfdata.repository.monthlycomparisons.local;

import toothpick.Factory;
import toothpick.Scope;

public final class ComparisonDataStore__Factory implements Factory<ComparisonDataStore> {
  @Override
  public ComparisonDataStore createInstance(Scope scope) {
    return new ComparisonDataStore();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Whatever scope asks for the store, it is bound in the root scope, so every child scope sees
    // the same singleton.
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
