/*
 * Completes a ConsoGoalNotificationSettingsViewModel after construction by writing its
 * getCheckBoxStateUseCase, isCheckBoxEnabledUseCase and buildNotificationSettingsViewStateUseCase
 * fields with the instances the scope returns for each class.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoGoalNotificationSettingsViewModel__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsViewModel> {
  @Override public void inject(com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsViewModel target , Scope scope) {
    // These fields are assigned directly from another class, so they cannot be private. They are
    // set one after another, and if a lookup throws, the earlier fields stay set while the later
    // ones stay unset.
    target.getCheckBoxStateUseCase = (com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.GetCheckBoxStateUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.GetCheckBoxStateUseCase.class);
    target.isCheckBoxEnabledUseCase = (com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.IsCheckBoxEnabledUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.IsCheckBoxEnabledUseCase.class);
    target.buildNotificationSettingsViewStateUseCase = (com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.BuildNotificationSettingsViewStateUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.BuildNotificationSettingsViewStateUseCase.class);
  }
}
