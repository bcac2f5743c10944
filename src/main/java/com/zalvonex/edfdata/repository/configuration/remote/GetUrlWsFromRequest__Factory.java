/*
 * Creates GetUrlWsFromRequest objects for Toothpick: after construction, the paired member
 * injector sets transformRawToUrlWsQueriesUseCase from the target scope, and the object is
 * returned only once that is done. The target scope is the requesting scope, and all annotation
 * flags are false.
 */
package com.zalvonex.edfdata.repository.configuration.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetUrlWsFromRequest__Factory implements Factory<com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest> {
  /**
   * One stateless injector instance serves every object this factory makes.
   */
  private MemberInjector<com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest> memberInjector = new com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest__MemberInjector();

  @Override
  public com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest createInstance(Scope scope) {
    // Resolving the target scope first keeps injection and getTargetScope in agreement.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest getUrlWsFromRequest = new com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest();
    // Skipping this call would return the object with its url ws transform field unset.
    memberInjector.inject(getUrlWsFromRequest, targetScope);
    return getUrlWsFromRequest;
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
