/*
 * Toothpick factory for ObserveEnergyTargetReferenceUseCase: createInstance calls the no-argument
 * constructor, then injects consoGoalRepository from the scope it is given. Every annotation flag
 * returns false, so each lookup yields a fresh, unscoped instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal;

import com.zalvonex.edfdata.repository.consogoal.ConsoGoalRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveEnergyTargetReferenceUseCase__Factory implements Factory<ObserveEnergyTargetReferenceUseCase> {
  @Override
  public ObserveEnergyTargetReferenceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ObserveEnergyTargetReferenceUseCase observeEnergyTargetReferenceUseCase = new ObserveEnergyTargetReferenceUseCase();
    // Without this assignment, any execute call would throw, because the lateinit repository would
    // still be unset.
    observeEnergyTargetReferenceUseCase.consoGoalRepository = targetScope.getInstance(ConsoGoalRepository.class);
    return observeEnergyTargetReferenceUseCase;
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
