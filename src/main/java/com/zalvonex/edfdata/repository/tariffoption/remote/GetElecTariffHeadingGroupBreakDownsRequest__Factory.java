/*
 * Builds a new request object on every lookup. createInstance calls the no-argument constructor,
 * then passes the object to the member injector, which fills the fields declared on the base
 * request from the same scope.
 */
package com.zalvonex.edfdata.repository.tariffoption.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetElecTariffHeadingGroupBreakDownsRequest__Factory implements Factory<GetElecTariffHeadingGroupBreakDownsRequest> {
  private MemberInjector<GetElecTariffHeadingGroupBreakDownsRequest> memberInjector =
      new GetElecTariffHeadingGroupBreakDownsRequest__MemberInjector();

  @Override
  public GetElecTariffHeadingGroupBreakDownsRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetElecTariffHeadingGroupBreakDownsRequest getElecTariffHeadingGroupBreakDownsRequest = new GetElecTariffHeadingGroupBreakDownsRequest();
    memberInjector.inject(getElecTariffHeadingGroupBreakDownsRequest, targetScope);
    return getElecTariffHeadingGroupBreakDownsRequest;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returns the caller's scope unchanged, and every flag here is false, so Toothpick neither
   * caches the instance nor moves it to the root scope; each injection gets its own object.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
