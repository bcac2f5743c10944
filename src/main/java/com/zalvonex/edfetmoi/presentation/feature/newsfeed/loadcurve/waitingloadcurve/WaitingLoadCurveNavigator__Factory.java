/*
 * Supplies WaitingLoadCurveNavigator to Toothpick through its no-argument constructor. There is no
 * member injector, so the scope argument goes unused, and the false flags mark the binding as
 * unscoped.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.waitingloadcurve;

import toothpick.Factory;
import toothpick.Scope;

public final class WaitingLoadCurveNavigator__Factory implements Factory<WaitingLoadCurveNavigator> {
  
  @Override public WaitingLoadCurveNavigator createInstance(Scope scope) {
    return new WaitingLoadCurveNavigator();
  }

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
