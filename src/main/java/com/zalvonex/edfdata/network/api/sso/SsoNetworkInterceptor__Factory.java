/*
 * Supplies SsoNetworkInterceptor instances to Toothpick. It constructs each one, then injects its
 * fields through the member injector in the scope it was handed. Every annotation query answers
 * false, so nothing here makes the interceptor a singleton. Without a caching binding, each
 * resolution builds a fresh interceptor, for example each time SsoHttpClientProvider is injected.
 */
package com.zalvonex.edfdata.network.api.sso;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for {@link com.zalvonex.edfdata.network.api.sso.SsoNetworkInterceptor}. */
public final class SsoNetworkInterceptor__Factory implements Factory<com.zalvonex.edfdata.network.api.sso.SsoNetworkInterceptor> {

  
  /**
   * One injector is reused across all instances this factory creates.
   */
  private MemberInjector<com.zalvonex.edfdata.network.api.sso.SsoNetworkInterceptor> memberInjector =
      new com.zalvonex.edfdata.network.api.sso.SsoNetworkInterceptor__MemberInjector();

  @Override public com.zalvonex.edfdata.network.api.sso.SsoNetworkInterceptor createInstance(Scope scope) {
    // getTargetScope returns the scope it receives, so the use case resolves where the caller
    // asked.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.network.api.sso.SsoNetworkInterceptor instance = new com.zalvonex.edfdata.network.api.sso.SsoNetworkInterceptor();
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
