/*
 * Supplies GetMonthlyBiEnergyConsumptionItemsUseCase objects to Toothpick. The object is built
 * with its no-argument constructor, then completed by the paired member injector using the scope
 * returned by getTargetScope. Each flag method reports false, so the library neither caches,
 * scopes nor releases what this factory returns.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetMonthlyBiEnergyConsumptionItemsUseCase__Factory implements Factory<GetMonthlyBiEnergyConsumptionItemsUseCase> {
  private MemberInjector<GetMonthlyBiEnergyConsumptionItemsUseCase> memberInjector = new GetMonthlyBiEnergyConsumptionItemsUseCase__MemberInjector();

  @Override
  public GetMonthlyBiEnergyConsumptionItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetMonthlyBiEnergyConsumptionItemsUseCase getMonthlyBiEnergyConsumptionItemsUseCase = new GetMonthlyBiEnergyConsumptionItemsUseCase();
    // Injection happens in place on the new object, so the reference returned below is the same
    // one that was filled.
    memberInjector.inject(getMonthlyBiEnergyConsumptionItemsUseCase, targetScope);
    return getMonthlyBiEnergyConsumptionItemsUseCase;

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
