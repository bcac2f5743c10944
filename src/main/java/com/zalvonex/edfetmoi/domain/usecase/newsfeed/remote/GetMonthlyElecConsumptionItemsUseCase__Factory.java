/*
 * Builds GetMonthlyElecConsumptionItemsUseCase objects for Toothpick. createInstance constructs
 * the object and then has the paired member injector assign its database and transform
 * dependencies from the resolved scope. Every flag returns false, so each request yields a
 * separate instance with no scope binding and no release handling.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetMonthlyElecConsumptionItemsUseCase__Factory implements Factory<GetMonthlyElecConsumptionItemsUseCase> {
  private MemberInjector<GetMonthlyElecConsumptionItemsUseCase> memberInjector = new GetMonthlyElecConsumptionItemsUseCase__MemberInjector();

  @Override
  public GetMonthlyElecConsumptionItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetMonthlyElecConsumptionItemsUseCase getMonthlyElecConsumptionItemsUseCase = new GetMonthlyElecConsumptionItemsUseCase();
    // This step must follow construction and precede return; otherwise the caller would receive an
    // object whose dependency fields were never assigned.
    memberInjector.inject(getMonthlyElecConsumptionItemsUseCase, targetScope);
    return getMonthlyElecConsumptionItemsUseCase;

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
