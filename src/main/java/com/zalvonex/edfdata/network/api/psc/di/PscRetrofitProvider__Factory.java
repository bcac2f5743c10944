/*
 * Supplies PscRetrofitProvider instances to Toothpick. It constructs each one with no arguments
 * and injects its fields through the member injector. All annotation queries return false, so
 * nothing here caches the provider. A new one is built whenever the binding needs it, and the
 * lifetime is left to the module.
 */
package com.zalvonex.edfdata.network.api.psc.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for {@link com.zalvonex.edfdata.network.api.psc.di.PscRetrofitProvider}. */
public final class PscRetrofitProvider__Factory implements Factory<com.zalvonex.edfdata.network.api.psc.di.PscRetrofitProvider> {

  
  /**
   * Kept in a field and shared by every createInstance call.
   */
  private MemberInjector<com.zalvonex.edfdata.network.api.psc.di.PscRetrofitProvider> memberInjector =
      new com.zalvonex.edfdata.network.api.psc.di.PscRetrofitProvider__MemberInjector();

  @Override public com.zalvonex.edfdata.network.api.psc.di.PscRetrofitProvider createInstance(Scope scope) {
    // The given scope is used unchanged, because getTargetScope simply returns it.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.network.api.psc.di.PscRetrofitProvider instance = new com.zalvonex.edfdata.network.api.psc.di.PscRetrofitProvider();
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
