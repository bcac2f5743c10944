/*
 * Creates GetMonthlyElecHeatingConsumptionItemsUseCase objects for Toothpick. Each call builds a
 * new object with the no-argument constructor and passes it with the target scope to the paired
 * member injector. Because no flag is set, the result is neither reused nor tied to a specific
 * scope, and the library has nothing to release.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetMonthlyElecHeatingConsumptionItemsUseCase__Factory implements Factory<GetMonthlyElecHeatingConsumptionItemsUseCase> {
  private MemberInjector<GetMonthlyElecHeatingConsumptionItemsUseCase> memberInjector = new GetMonthlyElecHeatingConsumptionItemsUseCase__MemberInjector();

  @Override
  public GetMonthlyElecHeatingConsumptionItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor takes no arguments, so every dependency arrives through field injection on
    // the next line.
    GetMonthlyElecHeatingConsumptionItemsUseCase getMonthlyElecHeatingConsumptionItemsUseCase = new GetMonthlyElecHeatingConsumptionItemsUseCase();
    // The injector writes three fields from the target scope before this object is returned.
    memberInjector.inject(getMonthlyElecHeatingConsumptionItemsUseCase, targetScope);
    return getMonthlyElecHeatingConsumptionItemsUseCase;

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
