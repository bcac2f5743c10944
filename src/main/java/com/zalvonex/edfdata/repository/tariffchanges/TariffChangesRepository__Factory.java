/*
 * Builds TariffChangesRepository for Toothpick. createInstance resolves the target scope, calls
 * the no-argument constructor, lets the member injector set the request provider, and returns the
 * object. The boolean methods tell Toothpick how to cache the instance.
 */
package com.zalvonex.edfdata.repository.tariffchanges;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * One instance for the whole root scope, its dependencies resolved from the root.
 */
public final class TariffChangesRepository__Factory implements Factory<TariffChangesRepository> {
  private MemberInjector<TariffChangesRepository> memberInjector = new TariffChangesRepository__MemberInjector();

  @Override public TariffChangesRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TariffChangesRepository tariffChangesRepository = new TariffChangesRepository();
    memberInjector.inject(tariffChangesRepository, targetScope);
    return tariffChangesRepository;
  }

  /**
   * Not releasable, so releasing the scope leaves the cached instance in place.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
