/*
 * Lets Toothpick hand out ShouldDisplayTariffOptionMenuTabUseCase itself, through its @Inject
 * no-argument constructor. This factory never builds ShouldDisplayTariffOptionMenuTabUseCaseImpl,
 * whose contract lookup goes through a given GetElectricityContractUseCase rather than the
 * class-level call.
 */
package com.zalvonex.edfetmoi.domain.usecase.common;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick factory of ShouldDisplayTariffOptionMenuTabUseCase: unscoped, each request builds a new instance.
 */
public final class ShouldDisplayTariffOptionMenuTabUseCase__Factory implements Factory<ShouldDisplayTariffOptionMenuTabUseCase> {
  @Override
  public ShouldDisplayTariffOptionMenuTabUseCase createInstance(Scope scope) {
    // No member injector is needed: the class has no injected fields, so the new object is ready
    // as it is.
    ShouldDisplayTariffOptionMenuTabUseCase useCase = new ShouldDisplayTariffOptionMenuTabUseCase();
    return useCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
