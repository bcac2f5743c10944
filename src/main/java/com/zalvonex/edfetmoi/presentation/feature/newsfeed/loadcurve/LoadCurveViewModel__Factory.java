/*
 * Builds a LoadCurveViewModel for Toothpick by passing the scope's Android Application to its
 * constructor and then running LoadCurveViewModel__MemberInjector on the result to set its
 * injected fields. getTargetScope returns the given scope unchanged, and every annotation flag
 * returns false, so the binding is not scoped, singleton or releasable.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoadCurveViewModel__Factory implements Factory<LoadCurveViewModel> {
  private MemberInjector<LoadCurveViewModel> memberInjector =
      new LoadCurveViewModel__MemberInjector();

  @Override
  public LoadCurveViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoadCurveViewModel loadCurveViewModel = new LoadCurveViewModel(
        targetScope.getInstance(android.app.Application.class)
    );
    memberInjector.inject(loadCurveViewModel, targetScope);
    return loadCurveViewModel;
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
