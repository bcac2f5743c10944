/*
 * Toothpick member injector that sets an ObserveEnergyTargetReferenceUseCase's repository field
 * from whatever scope it is handed.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal;

import com.zalvonex.edfdata.repository.consogoal.ConsoGoalRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ObserveEnergyTargetReferenceUseCase__MemberInjector implements MemberInjector<ObserveEnergyTargetReferenceUseCase> {
  @Override public void inject(ObserveEnergyTargetReferenceUseCase target, Scope scope) {
    // The field is written directly, so it must not be private in the target class.
    target.consoGoalRepository = scope.getInstance(ConsoGoalRepository.class);
  }
}
