/*
 * Builds GetTariffHistoryUseCase for Toothpick in two steps: the no-argument constructor, then
 * field injection of its repository through the member injector.
 */
package com.zalvonex.edfetmoi.domain.usecase.tariffhistory;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Unscoped, so each injection point gets a new use case over the shared repository.
 */
public final class GetTariffHistoryUseCase__Factory implements Factory<GetTariffHistoryUseCase> {
  /**
   * One injector per factory, reused by every createInstance call.
   */
  private MemberInjector<GetTariffHistoryUseCase> memberInjector = new GetTariffHistoryUseCase__MemberInjector();

  @Override public GetTariffHistoryUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetTariffHistoryUseCase getTariffHistoryUseCase = new GetTariffHistoryUseCase();
    // Must run before the instance is returned: invoke reads the lateinit repository, which throws
    // UninitializedPropertyAccessException while it is unset.
    memberInjector.inject(getTariffHistoryUseCase, targetScope);
    return getTariffHistoryUseCase;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
