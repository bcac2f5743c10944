/*
 * Builds OldLoadCurveViewModel for Toothpick. It takes the Application from the given scope, calls
 * the constructor, then runs the member injector to fill the use-case fields from that same scope.
 * Every annotation flag returns false and the target scope is the caller's own, so each call
 * creates a new instance.
 */
package com.zalvonex.edfetmoi.presentation.feature.loadcurve;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OldLoadCurveViewModel__Factory implements Factory<OldLoadCurveViewModel> {
  public MemberInjector<OldLoadCurveViewModel> memberInjector = new OldLoadCurveViewModel__MemberInjector();

  @Override public OldLoadCurveViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OldLoadCurveViewModel oldLoadCurveViewModel = new OldLoadCurveViewModel((android.app.Application) targetScope.getInstance(android.app.Application.class));
    // Injection runs after construction, so the injected fields are not yet set while the
    // constructor runs.
    memberInjector.inject(oldLoadCurveViewModel, targetScope);
    return oldLoadCurveViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
