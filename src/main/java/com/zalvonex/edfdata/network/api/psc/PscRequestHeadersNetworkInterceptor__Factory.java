/*
 * Creates PscRequestHeadersNetworkInterceptor instances for Toothpick. createInstance builds one
 * with its no-argument constructor, then has its member injector set the access-token use case
 * from the requesting scope before returning it. Every flag is false, so the class itself asks for
 * no scope or singleton handling.
 */
package com.zalvonex.edfdata.network.api.psc;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PscRequestHeadersNetworkInterceptor__Factory implements Factory<com.zalvonex.edfdata.network.api.psc.PscRequestHeadersNetworkInterceptor> {
  private MemberInjector<com.zalvonex.edfdata.network.api.psc.PscRequestHeadersNetworkInterceptor> memberInjector = new PscRequestHeadersNetworkInterceptor__MemberInjector();

  @Override
  public com.zalvonex.edfdata.network.api.psc.PscRequestHeadersNetworkInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.network.api.psc.PscRequestHeadersNetworkInterceptor pscRequestHeadersNetworkInterceptor = new com.zalvonex.edfdata.network.api.psc.PscRequestHeadersNetworkInterceptor();
    // Injection comes before the return, so the interceptor is handed out with its use case
    // already set.
    memberInjector.inject(pscRequestHeadersNetworkInterceptor, targetScope);
    return pscRequestHeadersNetworkInterceptor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
