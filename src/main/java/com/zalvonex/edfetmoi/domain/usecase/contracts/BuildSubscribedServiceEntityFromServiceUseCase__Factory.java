/*
 * Toothpick factory for the use case that turns a trade agreement's service into a subscribed
 * service. That class has no fields to inject, so createInstance only calls its no-argument
 * constructor and ignores the scope. All five annotation flags answer false, so no scope retains
 * an instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.contracts;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds BuildSubscribedServiceEntityFromServiceUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class BuildSubscribedServiceEntityFromServiceUseCase__Factory implements Factory<BuildSubscribedServiceEntityFromServiceUseCase> {
  @Override public BuildSubscribedServiceEntityFromServiceUseCase createInstance(Scope scope) {
    return new BuildSubscribedServiceEntityFromServiceUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
