/*
 * Creates GetUrlFromRequest objects for Toothpick by constructing them and then injecting
 * transformRawToUrlQueriesUseCase through the paired member injector, using the requesting scope
 * as target scope. Every annotation flag is false.
 */
package com.zalvonex.edfdata.repository.configuration.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetUrlFromRequest__Factory implements Factory<com.zalvonex.edfdata.repository.configuration.remote.GetUrlFromRequest> {
  /**
   * Reused across all creations; the injector class holds no state.
   */
  private MemberInjector<com.zalvonex.edfdata.repository.configuration.remote.GetUrlFromRequest> memberInjector = new com.zalvonex.edfdata.repository.configuration.remote.GetUrlFromRequest__MemberInjector();

  @Override
  public com.zalvonex.edfdata.repository.configuration.remote.GetUrlFromRequest createInstance(Scope scope) {
    // The same scope is used for injection, since getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.repository.configuration.remote.GetUrlFromRequest getUrlFromRequest = new com.zalvonex.edfdata.repository.configuration.remote.GetUrlFromRequest();
    // Dependencies are set before the object escapes to the caller, so it is never handed out
    // half-built.
    memberInjector.inject(getUrlFromRequest, targetScope);
    return getUrlFromRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
