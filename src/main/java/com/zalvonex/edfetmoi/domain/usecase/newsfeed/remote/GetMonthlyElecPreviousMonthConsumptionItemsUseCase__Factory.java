/*
 * Supplies GetMonthlyElecPreviousMonthConsumptionItemsUseCase objects to Toothpick. createInstance
 * constructs the object, resolves the target scope (the scope passed in), and has the paired
 * member injector fill the fields from that scope. All flag methods return false, so each request
 * produces a new object that Toothpick neither caches, binds to a scope, nor releases.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetMonthlyElecPreviousMonthConsumptionItemsUseCase__Factory implements Factory<GetMonthlyElecPreviousMonthConsumptionItemsUseCase> {
  private MemberInjector<GetMonthlyElecPreviousMonthConsumptionItemsUseCase> memberInjector = new GetMonthlyElecPreviousMonthConsumptionItemsUseCase__MemberInjector();

  @Override
  public GetMonthlyElecPreviousMonthConsumptionItemsUseCase createInstance(Scope scope) {
    // Resolving the scope through getTargetScope keeps this method consistent with whatever that
    // method returns.
    Scope targetScope = getTargetScope(scope);
    GetMonthlyElecPreviousMonthConsumptionItemsUseCase getMonthlyElecPreviousMonthConsumptionItemsUseCase = new GetMonthlyElecPreviousMonthConsumptionItemsUseCase();
    // After this call, the previous-month database field and the transform field are set.
    memberInjector.inject(getMonthlyElecPreviousMonthConsumptionItemsUseCase, targetScope);
    return getMonthlyElecPreviousMonthConsumptionItemsUseCase;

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
