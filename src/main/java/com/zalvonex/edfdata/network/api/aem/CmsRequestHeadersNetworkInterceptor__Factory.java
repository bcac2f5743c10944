/*
 * Toothpick factory for CmsRequestHeadersNetworkInterceptor that builds it with the no-argument
 * constructor and skips member injection. Because every annotation flag is false, Toothpick caches
 * nothing and makes a new interceptor on each request, resolving in the unchanged caller scope.
 */
package com.zalvonex.edfdata.network.api.aem;

import toothpick.Factory;
import toothpick.Scope;

public final class CmsRequestHeadersNetworkInterceptor__Factory implements Factory<CmsRequestHeadersNetworkInterceptor> {
  @Override
  public CmsRequestHeadersNetworkInterceptor createInstance(Scope scope) {
    return new CmsRequestHeadersNetworkInterceptor(
			);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
