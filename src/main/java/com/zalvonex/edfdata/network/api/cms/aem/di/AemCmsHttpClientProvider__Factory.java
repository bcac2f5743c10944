/*
 * Creates AemCmsHttpClientProvider for Toothpick in two steps: the no-argument constructor, then
 * field injection through AemCmsHttpClientProvider__MemberInjector from the same scope. The
 * provider's fields stay unset until createInstance has run the injector.
 */
package com.zalvonex.edfdata.network.api.cms.aem.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AemCmsHttpClientProvider__Factory implements Factory<AemCmsHttpClientProvider> {
  private MemberInjector<AemCmsHttpClientProvider> memberInjector = new AemCmsHttpClientProvider__MemberInjector();

  @Override
  public AemCmsHttpClientProvider createInstance(Scope scope) {
    // Because getTargetScope returns the scope it is given, the provider's dependencies resolve in
    // whichever scope asked for it.
    Scope targetScope = getTargetScope(scope);
    AemCmsHttpClientProvider aemCmsHttpClientProvider = new AemCmsHttpClientProvider();
    memberInjector.inject(aemCmsHttpClientProvider, targetScope);
    return aemCmsHttpClientProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * This is false, so reuse of the built client comes from providesSingleton on the module's
   * binding instead.
   */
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
