/*
 * Creates EdeliaRetrofitProvider instances for Toothpick, constructing each one and then injecting
 * its HTTP client and web service config from the requesting scope.
 */
package com.zalvonex.edfdata.network.api.edelia.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EdeliaRetrofitProvider__Factory implements Factory<EdeliaRetrofitProvider> {
  private MemberInjector<EdeliaRetrofitProvider> memberInjector = new EdeliaRetrofitProvider__MemberInjector();

  @Override public EdeliaRetrofitProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EdeliaRetrofitProvider edeliaRetrofitProvider = new EdeliaRetrofitProvider();
    memberInjector.inject(edeliaRetrofitProvider, targetScope);
    return edeliaRetrofitProvider;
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
   * Returns the given scope unchanged, so dependencies resolve where the lookup started. With no
   * scope annotation, the module binding alone decides caching, and the Retrofit binding there has
   * no singleton flag.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
