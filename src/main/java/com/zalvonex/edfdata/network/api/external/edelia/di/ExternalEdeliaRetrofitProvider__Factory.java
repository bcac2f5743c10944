/*
 * Creates ExternalEdeliaRetrofitProvider instances for Toothpick. Each call builds a new provider,
 * and its member injector then sets the named OkHttp client and web-service config from the
 * requesting scope. Every flag is false, and the module binds this provider without
 * providesSingleton, so neither this factory nor that binding keeps one provider or one Retrofit.
 */
package com.zalvonex.edfdata.network.api.external.edelia.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExternalEdeliaRetrofitProvider__Factory implements Factory<com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaRetrofitProvider> {
  private MemberInjector<com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaRetrofitProvider> memberInjector = new ExternalEdeliaRetrofitProvider__MemberInjector();

  @Override
  public com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaRetrofitProvider createInstance(Scope scope) {
    // The target scope is the caller's own, so the named client and config are looked up where the
    // request came from.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaRetrofitProvider externalEdeliaRetrofitProvider = new com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaRetrofitProvider();
    memberInjector.inject(externalEdeliaRetrofitProvider, targetScope);
    return externalEdeliaRetrofitProvider;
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
