/*
 * Supplies HourAxisLabelValueFormatter to Toothpick through its no-argument constructor. Nothing
 * is injected, so the scope argument goes unused.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters;

import toothpick.Factory;
import toothpick.Scope;

public final class HourAxisLabelValueFormatter__Factory implements Factory<HourAxisLabelValueFormatter> {
  
  @Override public HourAxisLabelValueFormatter createInstance(Scope scope) {
    return new HourAxisLabelValueFormatter();
  }

  /**
   * The requesting scope is used as is, and every flag below answers false, so no instance is
   * cached.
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
