/*
 * Builds DashboardViewModel instances for a toothpick Scope. The Application is fetched first and
 * passed to the constructor, and DashboardViewModel__MemberInjector then sets the remaining
 * fields. The five flag methods all return false.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DashboardViewModel__Factory implements Factory<DashboardViewModel> {
  private MemberInjector<DashboardViewModel> memberInjector = new DashboardViewModel__MemberInjector();

  @Override
  public DashboardViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup uses the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    // The Application must be resolved before construction because the constructor takes it; field
    // injection can only start once the object exists.
    Application application = targetScope.getInstance(Application.class);
    DashboardViewModel dashboardViewModel = new DashboardViewModel(application);
    memberInjector.inject(dashboardViewModel, targetScope);
    return dashboardViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
