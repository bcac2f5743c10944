/*
 * Creates ExternalEdeliaHttpClientProvider instances for Toothpick. createInstance takes the
 * requesting scope, builds the provider with its no-argument constructor, and has its member
 * injector fill the fields from that scope before returning it. Every flag is false, so the class
 * asks for no scope, singleton or release handling itself; the module's providesSingleton is what
 * keeps one client.
 */
package com.zalvonex.edfdata.network.api.external.edelia.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExternalEdeliaHttpClientProvider__Factory implements Factory<com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaHttpClientProvider> {
  private MemberInjector<com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaHttpClientProvider> memberInjector = new ExternalEdeliaHttpClientProvider__MemberInjector();

  @Override
  public com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaHttpClientProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaHttpClientProvider externalEdeliaHttpClientProvider = new com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaHttpClientProvider();
    // Fields are filled before the return, so callers get the provider with its client and
    // interceptor already set.
    memberInjector.inject(externalEdeliaHttpClientProvider, targetScope);
    return externalEdeliaHttpClientProvider;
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
