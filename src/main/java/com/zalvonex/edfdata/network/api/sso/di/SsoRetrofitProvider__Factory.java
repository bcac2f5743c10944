/*
 * Supplies SsoRetrofitProvider instances to Toothpick. It constructs each one with no arguments
 * and injects its fields through the member injector. Every annotation query answers false, so a
 * fresh provider is made whenever the binding requires one. How long it lives is decided by
 * SsoAppApiModule, not here.
 */
package com.zalvonex.edfdata.network.api.sso.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for {@link com.zalvonex.edfdata.network.api.sso.di.SsoRetrofitProvider}. */
public final class SsoRetrofitProvider__Factory implements Factory<com.zalvonex.edfdata.network.api.sso.di.SsoRetrofitProvider> {

  
  /**
   * A single injector is shared by every createInstance call.
   */
  private MemberInjector<com.zalvonex.edfdata.network.api.sso.di.SsoRetrofitProvider> memberInjector =
      new com.zalvonex.edfdata.network.api.sso.di.SsoRetrofitProvider__MemberInjector();

  @Override public com.zalvonex.edfdata.network.api.sso.di.SsoRetrofitProvider createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so the named dependencies resolve there.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.network.api.sso.di.SsoRetrofitProvider instance = new com.zalvonex.edfdata.network.api.sso.di.SsoRetrofitProvider();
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
