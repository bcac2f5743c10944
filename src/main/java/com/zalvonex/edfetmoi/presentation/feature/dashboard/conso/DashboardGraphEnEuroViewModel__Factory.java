/*
 * Toothpick factory that builds a DashboardGraphEnEuroViewModel from the scope's Application, then
 * runs DashboardGraphEnEuroViewModel__MemberInjector to set its use-case fields. Every annotation
 * flag reports false and getTargetScope returns the given scope, so each createInstance call
 * builds a new instance in the caller's scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DashboardGraphEnEuroViewModel__Factory implements Factory<DashboardGraphEnEuroViewModel> {
  private MemberInjector<DashboardGraphEnEuroViewModel> memberInjector = new DashboardGraphEnEuroViewModel__MemberInjector();

  @Override public DashboardGraphEnEuroViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(android.app.Application.class);
    DashboardGraphEnEuroViewModel dashboardGraphEnEuroViewModel = new DashboardGraphEnEuroViewModel(application);
    // Injection runs after construction, so the constructor cannot use these fields.
    memberInjector.inject(dashboardGraphEnEuroViewModel, targetScope);
    return dashboardGraphEnEuroViewModel;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
