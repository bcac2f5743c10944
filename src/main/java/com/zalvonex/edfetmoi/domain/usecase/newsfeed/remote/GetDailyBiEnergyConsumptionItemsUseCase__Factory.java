/*
 * Builds GetDailyBiEnergyConsumptionItemsUseCase objects for Toothpick. It calls the no-argument
 * constructor and then lets the paired member injector fill the fields from the scope returned by
 * getTargetScope. Since every flag method returns false, Toothpick keeps no reference to the
 * result and builds another object on each request.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetDailyBiEnergyConsumptionItemsUseCase__Factory implements Factory<GetDailyBiEnergyConsumptionItemsUseCase> {
  private MemberInjector<GetDailyBiEnergyConsumptionItemsUseCase> memberInjector = new GetDailyBiEnergyConsumptionItemsUseCase__MemberInjector();

  @Override
  public GetDailyBiEnergyConsumptionItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetDailyBiEnergyConsumptionItemsUseCase getDailyBiEnergyConsumptionItemsUseCase = new GetDailyBiEnergyConsumptionItemsUseCase();
    // The object is returned only after injection, so callers never see it with unset
    // dependencies.
    memberInjector.inject(getDailyBiEnergyConsumptionItemsUseCase, targetScope);
    return getDailyBiEnergyConsumptionItemsUseCase;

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
