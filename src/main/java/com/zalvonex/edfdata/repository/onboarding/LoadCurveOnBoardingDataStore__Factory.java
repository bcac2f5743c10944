/*
 * Toothpick factory that builds LoadCurveOnBoardingDataStore with its no-argument constructor. Its
 * flags report a scope annotation and a singleton annotation.
 */
package com.zalvonex.edfdata.repository.onboarding;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadCurveOnBoardingDataStore__Factory implements Factory<LoadCurveOnBoardingDataStore> {
  @Override
  public LoadCurveOnBoardingDataStore createInstance(
      Scope scope) {
    return new LoadCurveOnBoardingDataStore();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding to the root scope lets one instance be shared across every child scope, not one per
    // scope.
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
