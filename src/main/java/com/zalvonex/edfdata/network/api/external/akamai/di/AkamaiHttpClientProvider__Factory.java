/*
 * Builds AkamaiHttpClientProvider for Toothpick by constructing it and injecting its base client,
 * cache and interceptors from the scope the request came through.
 */
package com.zalvonex.edfdata.network.api.external.akamai.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AkamaiHttpClientProvider__Factory implements Factory<AkamaiHttpClientProvider> {
  private MemberInjector<AkamaiHttpClientProvider> memberInjector = new AkamaiHttpClientProvider__MemberInjector();

  @Override public AkamaiHttpClientProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AkamaiHttpClientProvider akamaiHttpClientProvider = new AkamaiHttpClientProvider();
    memberInjector.inject(akamaiHttpClientProvider, targetScope);
    return akamaiHttpClientProvider;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Reports false; the client is shared because the AKAMAI binding in AkamaiAppApiModule calls
   * providesSingleton, not because of any annotation read here.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
