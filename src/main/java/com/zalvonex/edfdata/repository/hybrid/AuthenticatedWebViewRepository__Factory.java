/*
 * Builds AuthenticatedWebViewRepository instances for Toothpick: createInstance resolves the
 * target scope, calls the no-argument constructor, then has the member injector fill its fields
 * from that scope. The flag methods mark the type as a scoped singleton bound to the root scope,
 * so Toothpick keeps one shared instance there.
 */
package com.zalvonex.edfdata.repository.hybrid;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AuthenticatedWebViewRepository__Factory implements Factory<AuthenticatedWebViewRepository> {
  private MemberInjector<AuthenticatedWebViewRepository> memberInjector = new AuthenticatedWebViewRepository__MemberInjector();

  @Override
  public AuthenticatedWebViewRepository createInstance(Scope scope) {
    // Dependencies resolve from the root scope rather than the caller's scope, so the shared
    // singleton never holds objects from a shorter-lived child scope.
    Scope targetScope = getTargetScope(scope);
    AuthenticatedWebViewRepository authenticatedWebViewRepository = new com.zalvonex.edfdata.repository.hybrid.AuthenticatedWebViewRepository();
    memberInjector.inject(authenticatedWebViewRepository, targetScope);
    return authenticatedWebViewRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
