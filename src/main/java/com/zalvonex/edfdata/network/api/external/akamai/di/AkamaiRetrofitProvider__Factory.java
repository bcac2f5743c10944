/*
 * Creates AkamaiRetrofitProvider for Toothpick, building a fresh provider and injecting its AKAMAI
 * client and config from the requesting scope before returning it.
 */
package com.zalvonex.edfdata.network.api.external.akamai.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AkamaiRetrofitProvider__Factory implements Factory<AkamaiRetrofitProvider> {
  private MemberInjector<AkamaiRetrofitProvider> memberInjector = new AkamaiRetrofitProvider__MemberInjector();

  @Override public AkamaiRetrofitProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AkamaiRetrofitProvider akamaiRetrofitProvider = new AkamaiRetrofitProvider();
    memberInjector.inject(akamaiRetrofitProvider, targetScope);
    return akamaiRetrofitProvider;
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Keeps the caller's scope, so the AKAMAI bindings must be visible from it. With every flag
   * false and no singleton call on the module binding, nothing shown here caches the provider.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
