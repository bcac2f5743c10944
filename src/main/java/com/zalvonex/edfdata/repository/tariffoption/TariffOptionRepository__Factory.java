/*
 * Builds TariffOptionRepository for Toothpick. createInstance targets the root scope, calls the
 * no-argument constructor, and injects the breakdown request through the member injector before
 * returning the object.
 */
package com.zalvonex.edfdata.repository.tariffoption;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link TariffOptionRepository}: one instance in the root scope (@Singleton).
 */
public final class TariffOptionRepository__Factory implements Factory<TariffOptionRepository> {
  private MemberInjector<TariffOptionRepository> memberInjector = new TariffOptionRepository__MemberInjector();

  @Override
  public TariffOptionRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TariffOptionRepository tariffOptionRepository = new TariffOptionRepository();
    memberInjector.inject(tariffOptionRepository, targetScope);
    return tariffOptionRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root scope ties the single cached instance, and the request injected into
    // it, to the root's lifetime rather than to the child scope that asked for it.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
