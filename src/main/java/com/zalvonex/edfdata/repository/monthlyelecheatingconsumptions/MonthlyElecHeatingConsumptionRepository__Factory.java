/*
 * Creates MonthlyElecHeatingConsumptionRepository for the Toothpick injection library.
 * createInstance calls the no-argument constructor, then the paired member injector fills the
 * injected fields. The flags report that the class carries both a scope annotation and a singleton
 * annotation, so Toothpick treats it as one instance held in the target scope.
 */
package com.zalvonex.edfdata.repository.monthlyelecheatingconsumptions;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MonthlyElecHeatingConsumptionRepository__Factory implements Factory<MonthlyElecHeatingConsumptionRepository> {
  private MemberInjector<MonthlyElecHeatingConsumptionRepository> memberInjector = new MonthlyElecHeatingConsumptionRepository__MemberInjector();

  @Override
  public MonthlyElecHeatingConsumptionRepository createInstance(Scope scope) {
    // Dependencies resolve from the root scope, not the caller's scope, so bindings that exist
    // only in a child scope are never seen.
    Scope targetScope = getTargetScope(scope);
    MonthlyElecHeatingConsumptionRepository monthlyElecHeatingConsumptionRepository = new MonthlyElecHeatingConsumptionRepository();
    memberInjector.inject(monthlyElecHeatingConsumptionRepository, targetScope);
    return monthlyElecHeatingConsumptionRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
