/*
 * Builds LoadSessionForWebViewRequest instances for Toothpick by calling the no-argument
 * constructor and then letting the member injector assign its client, use-case and interceptor
 * fields. Every flag is false and the target scope is the caller's own, so each request for the
 * type yields a new instance wired from whichever scope asked.
 */
package com.zalvonex.edfdata.repository.hybrid.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LoadSessionForWebViewRequest__Factory implements Factory<LoadSessionForWebViewRequest> {
  private MemberInjector<LoadSessionForWebViewRequest> memberInjector = new LoadSessionForWebViewRequest__MemberInjector();

  @Override
  public LoadSessionForWebViewRequest createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so any bindings overridden in that scope
    // take effect for this instance's dependencies.
    Scope targetScope = getTargetScope(scope);
    LoadSessionForWebViewRequest loadSessionForWebViewRequest = new com.zalvonex.edfdata.repository.hybrid.remote.LoadSessionForWebViewRequest();
    memberInjector.inject(loadSessionForWebViewRequest, targetScope);
    return loadSessionForWebViewRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
