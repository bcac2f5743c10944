/*
 * Toothpick factory for ServiceRepository that marks it as a singleton bound to the root scope, so
 * all scopes share one instance.
 */
package com.zalvonex.edfdata.repository.service;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceRepository__Factory implements Factory<ServiceRepository> {
  @Override
  public ServiceRepository createInstance(Scope scope) {
    return new ServiceRepository();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving to the root scope keeps the shared instance alive for as long as the root scope
    // lives, not just a child scope.
    return scope.getRootScope();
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
    // Scope and singleton flags are both true, unlike the unscoped factories, so Toothpick keeps
    // the first instance it creates.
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
}
