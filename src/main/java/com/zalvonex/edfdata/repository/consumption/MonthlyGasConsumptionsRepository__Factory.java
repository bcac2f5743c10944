/*
 * Creates MonthlyGasConsumptionsRepository with its no-argument constructor, then fills its fields
 * through MonthlyGasConsumptionsRepository__MemberInjector, taking every dependency from the root
 * scope. The flags below tell Toothpick the type is scoped and a singleton.
 */
package com.zalvonex.edfdata.repository.consumption;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MonthlyGasConsumptionsRepository__Factory implements Factory<MonthlyGasConsumptionsRepository> {
  private MemberInjector<MonthlyGasConsumptionsRepository> memberInjector = new MonthlyGasConsumptionsRepository__MemberInjector();

  @Override
  public MonthlyGasConsumptionsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MonthlyGasConsumptionsRepository monthlyGasConsumptionsRepository = new MonthlyGasConsumptionsRepository();
    // Injection runs before the return, so no caller gets the repository with its data store and
    // request fields still unset.
    memberInjector.inject(monthlyGasConsumptionsRepository, targetScope);
    return monthlyGasConsumptionsRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is returned whichever scope made the request, so bindings added only in a
    // child scope are not seen here.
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
