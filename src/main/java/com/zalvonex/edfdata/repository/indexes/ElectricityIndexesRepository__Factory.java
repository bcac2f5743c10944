/*
 * Builds ElectricityIndexesRepository for Toothpick: the no-argument constructor runs first, then
 * the member injector assigns the request and data-store fields from the target scope. Singleton
 * and scope flags are true and getTargetScope returns the root scope, so Toothpick builds the
 * repository once there and hands the same instance to every caller.
 */
package com.zalvonex.edfdata.repository.indexes;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ElectricityIndexesRepository__Factory implements Factory<ElectricityIndexesRepository> {
  private MemberInjector<ElectricityIndexesRepository> memberInjector = new ElectricityIndexesRepository__MemberInjector();

  @Override
  public ElectricityIndexesRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ElectricityIndexesRepository electricityIndexesRepository = new com.zalvonex.edfdata.repository.indexes.ElectricityIndexesRepository();
    // Until this call returns, the repository's injected fields are still null.
    memberInjector.inject(electricityIndexesRepository, targetScope);
    return electricityIndexesRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
