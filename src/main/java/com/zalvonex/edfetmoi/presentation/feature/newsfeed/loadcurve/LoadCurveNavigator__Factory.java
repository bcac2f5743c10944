/*
 * Creates LoadCurveNavigator objects with the no-argument constructor and nothing else. Unlike the
 * other factories here, it holds no member injector, so no fields are set after construction and
 * createInstance never uses its scope argument. All flags return false.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadCurveNavigator__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveNavigator> {
  @Override
  public com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveNavigator createInstance(Scope scope) {
    return new com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveNavigator(
        );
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
