/*
 * Creates GetEnablerConfigurationFromRequest objects for Toothpick: construction is followed by
 * member injection of transformRawToEnablerQueriesUseCase from the target scope, and only then is
 * the object returned. The target scope is the one passed in, and each annotation flag reports
 * false.
 */
package com.zalvonex.edfdata.repository.configuration.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetEnablerConfigurationFromRequest__Factory implements Factory<com.zalvonex.edfdata.repository.configuration.remote.GetEnablerConfigurationFromRequest> {
  /**
   * A single injector serves all instances; it keeps no fields of its own.
   */
  private MemberInjector<com.zalvonex.edfdata.repository.configuration.remote.GetEnablerConfigurationFromRequest> memberInjector = new com.zalvonex.edfdata.repository.configuration.remote.GetEnablerConfigurationFromRequest__MemberInjector();

  @Override
  public com.zalvonex.edfdata.repository.configuration.remote.GetEnablerConfigurationFromRequest createInstance(Scope scope) {
    // Computed before construction so the injector resolves dependencies from the scope this
    // factory declares as its target.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfdata.repository.configuration.remote.GetEnablerConfigurationFromRequest getEnablerConfigurationFromRequest = new com.zalvonex.edfdata.repository.configuration.remote.GetEnablerConfigurationFromRequest();
    // Must run before the return; skipping it leaves the enabler transform field empty for the
    // caller.
    memberInjector.inject(getEnablerConfigurationFromRequest, targetScope);
    return getEnablerConfigurationFromRequest;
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
