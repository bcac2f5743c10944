/*
 * Toothpick factory for GetConsoGoalUseCase: createInstance calls the no-argument constructor,
 * then fills consoGoalRepository from the scope it was asked from. That scope must be able to
 * provide a ConsoGoalRepository. All flags return false, so each request builds a new, unscoped
 * use case.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal;

import com.zalvonex.edfdata.repository.consogoal.ConsoGoalRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetConsoGoalUseCase__Factory implements Factory<GetConsoGoalUseCase> {
  @Override
  public GetConsoGoalUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetConsoGoalUseCase getConsoGoalUseCase = new GetConsoGoalUseCase();
    // The field has to be set before the instance is returned, because execute reads this lateinit
    // property.
    getConsoGoalUseCase.consoGoalRepository = targetScope.getInstance(ConsoGoalRepository.class);
    return getConsoGoalUseCase;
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
