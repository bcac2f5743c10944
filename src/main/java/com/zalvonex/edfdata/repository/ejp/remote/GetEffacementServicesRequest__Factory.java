/*
 * Toothpick factory that builds a GetEffacementServicesRequest with its no-argument constructor
 * and then injects its mapper field through the matching member injector. All annotation flags
 * report false, and the target scope is the requesting one.
 */
package com.zalvonex.edfdata.repository.ejp.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetEffacementServicesRequest__Factory implements Factory<GetEffacementServicesRequest> {
  private MemberInjector<GetEffacementServicesRequest> memberInjector;

  public GetEffacementServicesRequest__Factory() {
    // The injector is created once per factory and reused for every instance.
    memberInjector = new GetEffacementServicesRequest__MemberInjector();
  }

  @Override
  public GetEffacementServicesRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetEffacementServicesRequest getEffacementServicesRequest = new GetEffacementServicesRequest();
    // Injection has to follow construction; without it the request's
    // transformRawToEffacementUseCase field stays unset.
    memberInjector.inject(getEffacementServicesRequest, targetScope);
    return getEffacementServicesRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope, so when EjpRepository's factory asks from the root scope, the
    // mapper is also resolved from the root.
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
