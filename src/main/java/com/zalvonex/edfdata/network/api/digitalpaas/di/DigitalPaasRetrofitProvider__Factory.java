/*
 * Builds a DigitalPaasRetrofitProvider for Toothpick: it constructs the provider and, before
 * returning it, lets DigitalPaasRetrofitProvider__MemberInjector set the named DIGITALPAAS client
 * and configuration fields. Every has...Annotation method returns false, so reuse is decided by
 * the module binding rather than here.
 */
package com.zalvonex.edfdata.network.api.digitalpaas.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DigitalPaasRetrofitProvider__Factory implements Factory<DigitalPaasRetrofitProvider> {
  private MemberInjector<DigitalPaasRetrofitProvider> memberInjector = new DigitalPaasRetrofitProvider__MemberInjector();

  @Override public DigitalPaasRetrofitProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DigitalPaasRetrofitProvider digitalPaasRetrofitProvider = new DigitalPaasRetrofitProvider();
    memberInjector.inject(digitalPaasRetrofitProvider, targetScope);
    return digitalPaasRetrofitProvider;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Injection resolves in the scope passed in, with no redirection to another scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
