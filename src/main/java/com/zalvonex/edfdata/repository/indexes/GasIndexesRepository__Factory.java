/*
 * Builds GasIndexesRepository for Toothpick by constructing it with no arguments and then
 * injecting its request and data-store fields from the target scope. Because the singleton and
 * scope flags are true and the target is the root scope, one instance is created and then reused
 * across the whole scope tree.
 */
package com.zalvonex.edfdata.repository.indexes;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GasIndexesRepository__Factory implements Factory<GasIndexesRepository> {
  private MemberInjector<GasIndexesRepository> memberInjector = new GasIndexesRepository__MemberInjector();

  @Override
  public GasIndexesRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GasIndexesRepository gasIndexesRepository = new com.zalvonex.edfdata.repository.indexes.GasIndexesRepository();
    memberInjector.inject(gasIndexesRepository, targetScope);
    return gasIndexesRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root keeps the singleton's dependencies alive as long as it is.
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
