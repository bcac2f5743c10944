/*
 * Creates GetConfigurationFromRequest objects for Toothpick: it constructs the object, then its
 * member injector sets transformRawToConfigurationQueriesUseCase from the target scope before the
 * object is returned. getTargetScope hands back the requesting scope, and all annotation flags are
 * false.
 */
package com.zalvonex.edfdata.repository.configuration.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetConfigurationFromRequest__Factory implements Factory<com.zalvonex.edfdata.repository.configuration.remote.GetConfigurationFromRequest> {
  /**
   * Shared by every instance this factory builds; the injector class has no fields, so sharing it
   * carries no per-instance state.
   */
  private MemberInjector<com.zalvonex.edfdata.repository.configuration.remote.GetConfigurationFromRequest> memberInjector = new com.zalvonex.edfdata.repository.configuration.remote.GetConfigurationFromRequest__MemberInjector();

  @Override
  public com.zalvonex.edfdata.repository.configuration.remote.GetConfigurationFromRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.repository.configuration.remote.GetConfigurationFromRequest getConfigurationFromRequest = new com.zalvonex.edfdata.repository.configuration.remote.GetConfigurationFromRequest();
    // Without this call the transform use case field would still be unset when callers receive the
    // object.
    memberInjector.inject(getConfigurationFromRequest, targetScope);
    return getConfigurationFromRequest;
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
