/*
 * Supplies PscHttpClientProvider instances to Toothpick. It builds each one with the no-argument
 * constructor, then fills its fields through the member injector, using the scope it was handed.
 * Every annotation query answers false, so this factory adds no scoping, singleton or releasable
 * rule. The lifetime of the client therefore depends only on the binding, such as
 * providesSingleton in PscAppApiModule.
 */
package com.zalvonex.edfdata.network.api.psc.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for {@link com.zalvonex.edfdata.network.api.psc.di.PscHttpClientProvider}. */
public final class PscHttpClientProvider__Factory implements Factory<com.zalvonex.edfdata.network.api.psc.di.PscHttpClientProvider> {

  
  /**
   * A single injector is created with the factory and reused for every provider it builds.
   */
  private MemberInjector<com.zalvonex.edfdata.network.api.psc.di.PscHttpClientProvider> memberInjector =
      new com.zalvonex.edfdata.network.api.psc.di.PscHttpClientProvider__MemberInjector();

  @Override public com.zalvonex.edfdata.network.api.psc.di.PscHttpClientProvider createInstance(Scope scope) {
    // getTargetScope returns its argument, so the dependencies resolve in the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.network.api.psc.di.PscHttpClientProvider instance = new com.zalvonex.edfdata.network.api.psc.di.PscHttpClientProvider();
    // Injection runs before the instance is returned, so callers never receive a provider with
    // unset fields.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
