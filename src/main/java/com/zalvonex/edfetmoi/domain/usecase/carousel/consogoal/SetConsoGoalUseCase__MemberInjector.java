/*
 * Fills a SetConsoGoalUseCase's two dependency fields, the goal repository and a
 * GetConsoGoalUseCase, by looking each type up in the given scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal;

import com.zalvonex.edfdata.repository.consogoal.ConsoGoalRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SetConsoGoalUseCase__MemberInjector implements MemberInjector<SetConsoGoalUseCase> {
  @Override public void inject(SetConsoGoalUseCase target, Scope scope) {
    // Fields are assigned directly, so they cannot be private.
    target.consoGoalRepository = scope.getInstance(ConsoGoalRepository.class);
    target.getConsoGoalUseCase = scope.getInstance(GetConsoGoalUseCase.class);
  }
}
