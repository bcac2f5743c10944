/*
 * Produces GetConsumptionRequestUseCase objects for Toothpick in two steps: no-argument
 * construction, then field injection through the paired member injector using the target scope. No
 * annotation flag is set, so instances are neither reused nor held to one scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConsumptionRequestUseCase__Factory implements Factory<GetConsumptionRequestUseCase> {
  private MemberInjector<GetConsumptionRequestUseCase> memberInjector = new GetConsumptionRequestUseCase__MemberInjector();

  @Override
  public GetConsumptionRequestUseCase createInstance(Scope scope) {
    // The target scope is resolved before injection so that construction and field lookup use the
    // same scope.
    Scope targetScope = getTargetScope(scope);
    GetConsumptionRequestUseCase getConsumptionRequestUseCase = new GetConsumptionRequestUseCase();
    memberInjector.inject(getConsumptionRequestUseCase, targetScope);
    return getConsumptionRequestUseCase;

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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
