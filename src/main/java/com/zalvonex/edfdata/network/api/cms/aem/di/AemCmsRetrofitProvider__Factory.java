/*
 * Creates AemCmsRetrofitProvider for Toothpick. It calls the no-argument constructor, then fills
 * the httpClient and configWs fields through AemCmsRetrofitProvider__MemberInjector in the same
 * scope.
 */
package com.zalvonex.edfdata.network.api.cms.aem.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AemCmsRetrofitProvider__Factory implements Factory<AemCmsRetrofitProvider> {
  private MemberInjector<AemCmsRetrofitProvider> memberInjector = new AemCmsRetrofitProvider__MemberInjector();

  @Override
  public AemCmsRetrofitProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AemCmsRetrofitProvider aemCmsRetrofitProvider = new AemCmsRetrofitProvider();
    // Injection runs before the instance is returned, so the provider's client and config are in
    // place by the time it is asked to build the Retrofit.
    memberInjector.inject(aemCmsRetrofitProvider, targetScope);
    return aemCmsRetrofitProvider;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
