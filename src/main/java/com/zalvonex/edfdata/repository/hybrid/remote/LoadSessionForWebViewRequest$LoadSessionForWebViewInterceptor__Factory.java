package com.zalvonex.edfdata.repository.hybrid.remote;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of LoadSessionForWebViewRequest.LoadSessionForWebViewInterceptor, in the form
 * of the generated factories around it: Toothpick finds it by the nested class's binary name.
 */
@SuppressWarnings("ALL")
public final class LoadSessionForWebViewRequest$LoadSessionForWebViewInterceptor__Factory implements Factory<LoadSessionForWebViewRequest.LoadSessionForWebViewInterceptor> {
  @Override
  public LoadSessionForWebViewRequest.LoadSessionForWebViewInterceptor createInstance(Scope scope) {
    return new LoadSessionForWebViewRequest.LoadSessionForWebViewInterceptor();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
