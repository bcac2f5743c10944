/*
 * Toothpick factory that constructs AromServicesNetworkInterceptor and then fills its fields
 * through the generated member injector. All annotation flags are false, so a new, unscoped
 * interceptor is built for each lookup.
 */
package com.zalvonex.edfdata.network.api.arom;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AromServicesNetworkInterceptor__Factory implements Factory<AromServicesNetworkInterceptor> {
  private MemberInjector<AromServicesNetworkInterceptor> memberInjector = new AromServicesNetworkInterceptor__MemberInjector();

  @Override
  public AromServicesNetworkInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AromServicesNetworkInterceptor aromServicesNetworkInterceptor = new AromServicesNetworkInterceptor(
			);
    // Injection follows construction, so the constructor cannot rely on the injected use-case
    // fields; they are read from targetScope, which is the scope passed in.
    memberInjector.inject(aromServicesNetworkInterceptor, targetScope);
    return aromServicesNetworkInterceptor;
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
