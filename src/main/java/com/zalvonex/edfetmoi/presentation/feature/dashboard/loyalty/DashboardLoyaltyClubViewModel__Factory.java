/*
 * Builds DashboardLoyaltyClubViewModel instances for a toothpick Scope. The Application is looked
 * up in the caller's scope and passed to the constructor, and
 * DashboardLoyaltyClubViewModel__MemberInjector then fills any remaining fields. The five flag
 * methods all return false.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.loyalty;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DashboardLoyaltyClubViewModel__Factory implements Factory<DashboardLoyaltyClubViewModel> {
  private MemberInjector<DashboardLoyaltyClubViewModel> memberInjector = new DashboardLoyaltyClubViewModel__MemberInjector();

  @Override
  public DashboardLoyaltyClubViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor needs the Application, so it is resolved before the object exists; other
    // dependencies can only be injected afterwards.
    Application application = targetScope.getInstance(Application.class);
    DashboardLoyaltyClubViewModel dashboardLoyaltyClubViewModel = new DashboardLoyaltyClubViewModel(application);
    // This runs after the constructor, so constructor code cannot use the fields this injector
    // sets.
    memberInjector.inject(dashboardLoyaltyClubViewModel, targetScope);
    return dashboardLoyaltyClubViewModel;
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
