/*
 * Supplies ConsumptionsLeftAxisLabelFormatter to Toothpick through its no-argument constructor.
 * There is no member injector, so the new formatter gets nothing from the scope, and
 * createInstance ignores its argument.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters;

import toothpick.Factory;
import toothpick.Scope;

public final class ConsumptionsLeftAxisLabelFormatter__Factory implements Factory<ConsumptionsLeftAxisLabelFormatter> {
  
  @Override public ConsumptionsLeftAxisLabelFormatter createInstance(Scope scope) {
    return new ConsumptionsLeftAxisLabelFormatter();
  }

  /**
   * The binding resolves in the requesting scope, and the false flags below keep it unscoped.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
