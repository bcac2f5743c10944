/*
 * Toothpick factory for ObserveConsoGoalDataUseCase: createInstance builds it with the no-argument
 * constructor and then sets its repository field from the requesting scope. No annotation flag is
 * set, so nothing is cached between requests.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal;

import com.zalvonex.edfdata.repository.consogoal.ConsoGoalRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveConsoGoalDataUseCase__Factory implements Factory<ObserveConsoGoalDataUseCase> {
  @Override
  public ObserveConsoGoalDataUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ObserveConsoGoalDataUseCase observeConsoGoalDataUseCase = new ObserveConsoGoalDataUseCase();
    // Must run before the use case is handed out, since execute reads this lateinit field to start
    // both requests.
    observeConsoGoalDataUseCase.consoGoalRepository = targetScope.getInstance(ConsoGoalRepository.class);
    return observeConsoGoalDataUseCase;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
