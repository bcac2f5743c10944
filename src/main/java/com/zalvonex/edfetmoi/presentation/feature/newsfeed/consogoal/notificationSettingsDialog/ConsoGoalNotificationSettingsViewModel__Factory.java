/*
 * Supplies ConsoGoalNotificationSettingsViewModel objects to Toothpick. createInstance asks
 * getTargetScope for the scope, which is the one passed in, and pulls the Android Application from
 * it for the constructor. It then lets the held member injector set the three use-case fields
 * before returning the view model. Every annotation flag returns false, so the binding is neither
 * singleton, releasable nor scoped.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoGoalNotificationSettingsViewModel__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsViewModel> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsViewModel> memberInjector =
      new com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsViewModel__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is looked up by class here, so it must be resolvable from this scope before
    // any of these view models can be built.
    com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsViewModel consoGoalNotificationSettingsViewModel = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsViewModel(
        targetScope.getInstance(android.app.Application.class)
    );
    // The same injector instance is reused for every view model this factory creates; it has no
    // fields, so it carries nothing from one call to the next.
    memberInjector.inject(consoGoalNotificationSettingsViewModel, targetScope);
    return consoGoalNotificationSettingsViewModel;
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
