/*
 * Creates AkamaiNetworkInterceptor for Toothpick: each createInstance call builds a new
 * interceptor and injects its four use-case fields from the requesting scope before returning it.
 */
package com.zalvonex.edfdata.network.api.external.akamai;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AkamaiNetworkInterceptor__Factory implements Factory<AkamaiNetworkInterceptor> {
  private MemberInjector<AkamaiNetworkInterceptor> memberInjector = new AkamaiNetworkInterceptor__MemberInjector();

  @Override public AkamaiNetworkInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AkamaiNetworkInterceptor akamaiNetworkInterceptor = new AkamaiNetworkInterceptor();
    memberInjector.inject(akamaiNetworkInterceptor, targetScope);
    return akamaiNetworkInterceptor;
  }

  /**
   * No scope, singleton or releasable annotation is reported, so nothing here caches the
   * interceptor, and a lookup gets a new one unless a module binding caches it.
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
