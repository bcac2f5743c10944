/*
 * Sets the view model's three use-case fields, each resolved from the given scope by its class;
 * the factory calls this right after constructing the view model, so the use cases are set once
 * createInstance returns.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition;

import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.BuildConsoGoalEditionViewStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.ObserveEnergyTargetReferenceUseCase;
import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.SetConsoGoalUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsoGoalEditionViewModel__MemberInjector implements MemberInjector<ConsoGoalEditionViewModel> {
  @Override public void inject(ConsoGoalEditionViewModel target, Scope scope) {
    target.observeEnergyTargetReferenceUseCase = scope.getInstance(ObserveEnergyTargetReferenceUseCase.class);
    target.buildConsoGoalEditionViewStateUseCase = scope.getInstance(BuildConsoGoalEditionViewStateUseCase.class);
    target.setConsoGoalUseCase = scope.getInstance(SetConsoGoalUseCase.class);
  }
}
