/*
 * Builds the single GasConsumptionRepository for the Toothpick root scope. createInstance calls
 * the no-argument constructor, then the member injector fills the repository's fields from the
 * root scope, whichever scope made the request. Because the scope and singleton flags return true,
 * Toothpick keeps that one instance for later lookups.
 */
package com.zalvonex.edfdata.repository.gas;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GasConsumptionRepository__Factory implements Factory<GasConsumptionRepository> {
  private MemberInjector<GasConsumptionRepository> memberInjector = new com.zalvonex.edfdata.repository.gas.GasConsumptionRepository__MemberInjector();

  @Override
  public GasConsumptionRepository createInstance(Scope scope) {
    // Dependencies are resolved in the root scope, as getTargetScope does, so a repository held at
    // the root is not wired to objects bound only in a child scope.
    Scope targetScope = scope.getRootScope();
    GasConsumptionRepository gasConsumptionRepository = new GasConsumptionRepository();
    memberInjector.inject(gasConsumptionRepository, targetScope);
    return gasConsumptionRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
