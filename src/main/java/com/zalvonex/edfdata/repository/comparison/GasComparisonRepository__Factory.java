/*
 * Builds GasComparisonRepository for Toothpick. createInstance calls the no-argument constructor,
 * then fills the repository's dependency fields through the member injector. The annotation flags
 * report both a scope and a singleton annotation, and getTargetScope always returns the root
 * scope.
 */
package com.zalvonex.edfdata.repository.comparison;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GasComparisonRepository__Factory implements Factory<GasComparisonRepository> {
  private MemberInjector<GasComparisonRepository> memberInjector = new GasComparisonRepository__MemberInjector();

  @Override
  public GasComparisonRepository createInstance(Scope scope) {
    // Dependencies resolve from the root scope, not the caller's scope, even when the request
    // comes from a child scope.
    Scope targetScope = getTargetScope(scope);
    GasComparisonRepository gasComparisonRepository = new GasComparisonRepository();
    memberInjector.inject(gasComparisonRepository, targetScope);
    return gasComparisonRepository;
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
