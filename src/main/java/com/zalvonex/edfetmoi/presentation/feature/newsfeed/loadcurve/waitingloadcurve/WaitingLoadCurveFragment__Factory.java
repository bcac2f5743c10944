/*
 * Builds WaitingLoadCurveFragment objects for Toothpick. createInstance calls the no-argument
 * constructor and then hands the fragment to the member injector, which sets its fields from the
 * same scope. Every annotation query answers false, so a new fragment is built on each call.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.waitingloadcurve;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class WaitingLoadCurveFragment__Factory implements Factory<WaitingLoadCurveFragment> {
  private MemberInjector<WaitingLoadCurveFragment> memberInjector;

  public WaitingLoadCurveFragment__Factory() {
    memberInjector = new WaitingLoadCurveFragment__MemberInjector();
  }

  @Override public WaitingLoadCurveFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WaitingLoadCurveFragment waitingLoadCurveFragment = new WaitingLoadCurveFragment();
    // Fields are set only after construction, so the fragment cannot use them in its constructor.
    memberInjector.inject(waitingLoadCurveFragment, targetScope);
    return waitingLoadCurveFragment;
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
