/*
 * Sets a SetNotificationConsoGoalUseCase's repository and GetConsoGoalUseCase fields from the
 * given scope, the same pair that SetConsoGoalUseCase receives.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal;

import com.zalvonex.edfdata.repository.consogoal.ConsoGoalRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SetNotificationConsoGoalUseCase__MemberInjector implements MemberInjector<SetNotificationConsoGoalUseCase> {
  @Override public void inject(SetNotificationConsoGoalUseCase target, Scope scope) {
    // Direct assignment means these fields must be non-private.
    target.consoGoalRepository = scope.getInstance(ConsoGoalRepository.class);
    target.getConsoGoalUseCase = scope.getInstance(GetConsoGoalUseCase.class);
  }
}
