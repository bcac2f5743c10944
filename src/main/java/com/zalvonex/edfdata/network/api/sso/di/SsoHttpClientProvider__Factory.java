/*
 * Supplies SsoHttpClientProvider instances to Toothpick. It builds each one with the no-argument
 * constructor, then fills the base client and the SSO interceptor through the member injector, in
 * the scope it was handed. All annotation queries return false, so this factory imposes no
 * lifetime. Caching of the resulting client comes from providesSingleton in SsoAppApiModule.
 */
package com.zalvonex.edfdata.network.api.sso.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for {@link com.zalvonex.edfdata.network.api.sso.di.SsoHttpClientProvider}. */
public final class SsoHttpClientProvider__Factory implements Factory<com.zalvonex.edfdata.network.api.sso.di.SsoHttpClientProvider> {

  
  /**
   * Created once with the factory and shared by every provider it builds.
   */
  private MemberInjector<com.zalvonex.edfdata.network.api.sso.di.SsoHttpClientProvider> memberInjector =
      new com.zalvonex.edfdata.network.api.sso.di.SsoHttpClientProvider__MemberInjector();

  @Override public com.zalvonex.edfdata.network.api.sso.di.SsoHttpClientProvider createInstance(Scope scope) {
    // The caller's scope is used as it is, because getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.network.api.sso.di.SsoHttpClientProvider instance = new com.zalvonex.edfdata.network.api.sso.di.SsoHttpClientProvider();
    // Fields are set before the provider is handed out, so it is never returned half-filled.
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
