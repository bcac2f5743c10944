/*
 * Toothpick factory for GetSdcPackagesRequest. It builds the request with its no-argument
 * constructor and then has GetSdcPackagesRequest__MemberInjector fill its dependency fields from
 * the scope it is asked for.
 */
package com.zalvonex.edfdata.repository.sdc.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetSdcPackagesRequest__Factory implements Factory<GetSdcPackagesRequest> {
  /**
   * Created once per factory object and reused for every instance this factory builds.
   */
  private MemberInjector<GetSdcPackagesRequest> memberInjector = new GetSdcPackagesRequest__MemberInjector();

  @Override
  public GetSdcPackagesRequest createInstance(Scope scope) {
    // The target scope is the caller's own scope, so dependencies are resolved there and not in
    // the root scope.
    Scope targetScope = getTargetScope(scope);
    GetSdcPackagesRequest instance = new GetSdcPackagesRequest();
    // Fields stay unset between construction and this call, so the request must not be used before
    // it is returned.
    memberInjector.inject(instance, targetScope);
    return instance;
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
