/*
 * Builds DashboardBlocTariffOptionFragment instances for a toothpick Scope. The fragment is made
 * with its no-argument constructor, and DashboardBlocTariffOptionFragment__MemberInjector then
 * fills its fields from the caller's scope. The five flag methods all return false.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DashboardBlocTariffOptionFragment__Factory implements Factory<DashboardBlocTariffOptionFragment> {
  private MemberInjector<DashboardBlocTariffOptionFragment> memberInjector = new DashboardBlocTariffOptionFragment__MemberInjector();

  @Override
  public DashboardBlocTariffOptionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DashboardBlocTariffOptionFragment dashboardBlocTariffOptionFragment = new DashboardBlocTariffOptionFragment();
    // Injection runs after construction, so the view model and tracking fields stay null until
    // this call returns.
    memberInjector.inject(dashboardBlocTariffOptionFragment, targetScope);
    return dashboardBlocTariffOptionFragment;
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
