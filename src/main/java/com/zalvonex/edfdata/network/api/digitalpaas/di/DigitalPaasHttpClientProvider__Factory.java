/*
 * Builds a DigitalPaasHttpClientProvider for Toothpick: createInstance calls the no-argument
 * constructor, then has DigitalPaasHttpClientProvider__MemberInjector fill its fields from the
 * scope that getTargetScope returns. All five annotation checks return false, so this factory
 * declares no singleton, releasable or scope handling of its own.
 */
package com.zalvonex.edfdata.network.api.digitalpaas.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DigitalPaasHttpClientProvider__Factory implements Factory<DigitalPaasHttpClientProvider> {
  private MemberInjector<DigitalPaasHttpClientProvider> memberInjector = new DigitalPaasHttpClientProvider__MemberInjector();

  @Override public DigitalPaasHttpClientProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DigitalPaasHttpClientProvider digitalPaasHttpClientProvider = new DigitalPaasHttpClientProvider();
    // Fields are filled after construction, so the returned provider already holds its client,
    // cache and interceptor.
    memberInjector.inject(digitalPaasHttpClientProvider, targetScope);
    return digitalPaasHttpClientProvider;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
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

  /**
   * Returns the scope it was given, so dependencies resolve in the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
