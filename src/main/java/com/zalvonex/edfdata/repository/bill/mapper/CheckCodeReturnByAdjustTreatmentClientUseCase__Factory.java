/*
 * Supplies Toothpick with CheckCodeReturnByAdjustTreatmentClientUseCase objects made by the
 * no-argument constructor, with no fields injected; every flag method answers false, so the scope
 * neither caches the instance nor binds it to a particular scope.
 */
package com.zalvonex.edfdata.repository.bill.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckCodeReturnByAdjustTreatmentClientUseCase__Factory implements Factory<CheckCodeReturnByAdjustTreatmentClientUseCase> {
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The scope argument goes unused because the use case takes nothing from it, so each call
   * returns a separate object.
   */
  @Override public CheckCodeReturnByAdjustTreatmentClientUseCase createInstance(Scope scope) {
    return new CheckCodeReturnByAdjustTreatmentClientUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
