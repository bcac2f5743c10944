/*
 * Builds GetYearsParameterUseCase instances for Toothpick with the no-argument constructor alone,
 * so no fields are injected and the scope is never read for dependencies. The scope passed in is
 * returned as the target scope, and every annotation flag reports false, so the binding declares
 * no singleton, scope or releasable behaviour.
 */
package com.zalvonex.edfdata.repository.comparison.usecase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetYearsParameterUseCase__Factory implements Factory<com.zalvonex.edfdata.repository.comparison.usecase.GetYearsParameterUseCase> {
  @Override
  public com.zalvonex.edfdata.repository.comparison.usecase.GetYearsParameterUseCase createInstance(Scope scope) {
    com.zalvonex.edfdata.repository.comparison.usecase.GetYearsParameterUseCase getYearsParameterUseCase = new com.zalvonex.edfdata.repository.comparison.usecase.GetYearsParameterUseCase();
    return getYearsParameterUseCase;
  }

  /**
   * Instances belong to whichever scope asks for them; no parent or named scope is looked up.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
