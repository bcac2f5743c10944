/*
 * Lets Toothpick build ElecComparisonDataStore through its no-argument constructor, with no field
 * injection. It reports scope and singleton annotations, and it targets the root scope whatever
 * scope it is asked from, so the store belongs to the application-wide scope rather than to the
 * requesting one.
 */
package com.zalvonex.edfdata.repository.comparison.local;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ElecComparisonDataStore__Factory implements Factory<ElecComparisonDataStore> {
  @Override
  public ElecComparisonDataStore createInstance(Scope scope) {
    return new ElecComparisonDataStore(
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
