/*
 * Toothpick factory for CmsNetworkInterceptor: it calls the no-argument constructor and injects no
 * members. With all scope, singleton and releasable flags false, each lookup yields a new unscoped
 * interceptor, and the target scope is the caller's own.
 */
package com.zalvonex.edfdata.network.api.aem;

import toothpick.Factory;
import toothpick.Scope;

public final class CmsNetworkInterceptor__Factory implements Factory<CmsNetworkInterceptor> {
  @Override
  public CmsNetworkInterceptor createInstance(Scope scope) {
    return new CmsNetworkInterceptor(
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
