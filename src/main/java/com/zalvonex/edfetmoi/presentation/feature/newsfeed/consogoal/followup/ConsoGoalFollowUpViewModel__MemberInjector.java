/*
 * Sets a ConsoGoalFollowUpViewModel's setNotificationConsoGoalUseCase and
 * observeConsoGoalDataUseCase fields from the instances the given scope returns for those classes,
 * once the factory has constructed the view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoGoalFollowUpViewModel__MemberInjector implements MemberInjector<ConsoGoalFollowUpViewModel> {
  @Override public void inject(ConsoGoalFollowUpViewModel target , Scope scope) {
    target.setNotificationConsoGoalUseCase = (com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.SetNotificationConsoGoalUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.SetNotificationConsoGoalUseCase.class);
    target.observeConsoGoalDataUseCase = (com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.ObserveConsoGoalDataUseCase) scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.ObserveConsoGoalDataUseCase.class);
  }
}
