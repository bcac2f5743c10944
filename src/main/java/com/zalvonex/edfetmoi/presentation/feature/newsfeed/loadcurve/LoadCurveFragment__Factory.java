/*
 * Produces LoadCurveFragment objects for Toothpick. createInstance builds the fragment with its
 * no-argument constructor in the scope from getTargetScope, which is the caller's own. It then
 * runs the member injector on the fragment, so the view model, formatters and navigator are set
 * before the fragment is returned. The flag methods all return false, so no singleton, releasable
 * or scope marking applies.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoadCurveFragment__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment> memberInjector =
      new com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoadCurveFragment fragmentTarget = new LoadCurveFragment();
    memberInjector.inject(fragmentTarget, targetScope);
    return fragmentTarget;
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
