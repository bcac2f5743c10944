/*
 * Creates DigitalPaasNetworkInterceptor for Toothpick. The no-argument constructor runs first,
 * then DigitalPaasNetworkInterceptor__MemberInjector fills its two use-case fields from the same
 * scope, and the interceptor is returned only after that injection.
 */
package com.zalvonex.edfdata.network.api.digitalpaas;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DigitalPaasNetworkInterceptor__Factory implements Factory<DigitalPaasNetworkInterceptor> {
  private MemberInjector<DigitalPaasNetworkInterceptor> memberInjector = new DigitalPaasNetworkInterceptor__MemberInjector();

  @Override
  public DigitalPaasNetworkInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DigitalPaasNetworkInterceptor digitalPaasNetworkInterceptor = new DigitalPaasNetworkInterceptor();
    memberInjector.inject(digitalPaasNetworkInterceptor, targetScope);
    return digitalPaasNetworkInterceptor;
  }

  /**
   * Returning the scope unchanged means the two use cases resolve in whichever scope requested the
   * interceptor.
   */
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
