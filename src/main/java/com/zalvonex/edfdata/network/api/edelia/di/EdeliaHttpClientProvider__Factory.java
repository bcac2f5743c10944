/*
 * Builds EdeliaHttpClientProvider for Toothpick: createInstance calls the no-argument constructor,
 * then fills the provider's fields through the member injector, using the scope the lookup came
 * through.
 */
package com.zalvonex.edfdata.network.api.edelia.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EdeliaHttpClientProvider__Factory implements Factory<EdeliaHttpClientProvider> {
  private MemberInjector<EdeliaHttpClientProvider> memberInjector = new EdeliaHttpClientProvider__MemberInjector();

  @Override public EdeliaHttpClientProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EdeliaHttpClientProvider edeliaHttpClientProvider = new EdeliaHttpClientProvider();
    memberInjector.inject(edeliaHttpClientProvider, targetScope);
    return edeliaHttpClientProvider;
  }

  /**
   * All five flags report false, so any caching of the built client comes from providesSingleton
   * on the EDELIA module binding, not from annotations read here.
   */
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
