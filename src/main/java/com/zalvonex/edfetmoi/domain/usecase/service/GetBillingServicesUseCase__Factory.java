/*
 * GetBillingServicesUseCase fetches ServiceRepository from the root scope on each property read,
 * so instances built here for different scopes still ask the root scope, not their own, for the
 * repository. The factory keeps no instance, as all five flags are false.
 */
package com.zalvonex.edfetmoi.domain.usecase.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetBillingServicesUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class GetBillingServicesUseCase__Factory implements Factory<GetBillingServicesUseCase> {
  @Override public GetBillingServicesUseCase createInstance(Scope scope) {
    return new GetBillingServicesUseCase();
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
