/*
 * Builds GetGasSupplyContractChangesRequest objects for Toothpick. It constructs each one with the
 * no-arg constructor and then hands it to the member injector. With all annotation flags false,
 * Toothpick keeps no shared copy and builds a new request per lookup.
 */
package com.zalvonex.edfdata.repository.contract.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetGasSupplyContractChangesRequest__Factory implements Factory<GetGasSupplyContractChangesRequest> {
  private MemberInjector<GetGasSupplyContractChangesRequest> memberInjector = new GetGasSupplyContractChangesRequest__MemberInjector();

  @Override
  public GetGasSupplyContractChangesRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetGasSupplyContractChangesRequest getGasSupplyContractChangesRequest = new GetGasSupplyContractChangesRequest();
    memberInjector.inject(getGasSupplyContractChangesRequest, targetScope);
    return getGasSupplyContractChangesRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged, so dependencies resolve from whichever scope asked for
    // the request.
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
