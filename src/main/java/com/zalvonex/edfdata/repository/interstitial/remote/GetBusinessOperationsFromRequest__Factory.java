/*
 * Creates a new GetBusinessOperationsFromRequest each time it is asked, with no scope binding and
 * no reuse, then injects its transform use case field from the caller's scope before returning it.
 */
package com.zalvonex.edfdata.repository.interstitial.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"all", "unchecked"})
public final class GetBusinessOperationsFromRequest__Factory implements Factory<GetBusinessOperationsFromRequest> {


  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public Scope getTargetScope(Scope currentScope) {
        return currentScope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public GetBusinessOperationsFromRequest createInstance(Scope scope) {
    GetBusinessOperationsFromRequest getBusinessOperationsFromRequest = null;

    Scope targetScope = getTargetScope(scope);
    getBusinessOperationsFromRequest = new GetBusinessOperationsFromRequest();
    memberInjector.inject(getBusinessOperationsFromRequest, targetScope);

    return getBusinessOperationsFromRequest;
  }

    // One member injector is created per factory and reused for every instance it builds; it holds
    // no state of its own and only sets a field on the object passed in.
    private MemberInjector<GetBusinessOperationsFromRequest> memberInjector = new GetBusinessOperationsFromRequest__MemberInjector();

}
