/*
 * Builds DashboardLoyaltyClubFragment instances for a toothpick Scope. The fragment is made with
 * its no-argument constructor, and DashboardLoyaltyClubFragment__MemberInjector then fills its
 * fields from the caller's scope. The five flag methods all return false.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.loyalty;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DashboardLoyaltyClubFragment__Factory implements Factory<DashboardLoyaltyClubFragment> {
  private MemberInjector<DashboardLoyaltyClubFragment> memberInjector = new DashboardLoyaltyClubFragment__MemberInjector();

  @Override
  public DashboardLoyaltyClubFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DashboardLoyaltyClubFragment dashboardLoyaltyClubFragment = new DashboardLoyaltyClubFragment();
    // Injection runs after construction, so the fragment's view model and tracking fields are null
    // until this call returns.
    memberInjector.inject(dashboardLoyaltyClubFragment, targetScope);
    return dashboardLoyaltyClubFragment;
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
