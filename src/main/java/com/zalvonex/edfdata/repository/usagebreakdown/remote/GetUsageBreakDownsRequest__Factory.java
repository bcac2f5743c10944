/*
 * Creates a fresh request for each lookup and lets the member injector fill its inherited fields
 * from the caller's own scope. All flags are false, so nothing is cached, and each injection gets
 * a new object.
 */
package com.zalvonex.edfdata.repository.usagebreakdown.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetUsageBreakDownsRequest__Factory implements Factory<GetUsageBreakDownsRequest> {
  private MemberInjector<GetUsageBreakDownsRequest> memberInjector =
      new GetUsageBreakDownsRequest__MemberInjector();

  @Override
  public GetUsageBreakDownsRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetUsageBreakDownsRequest getUsageBreakDownsRequest = new GetUsageBreakDownsRequest();
    memberInjector.inject(getUsageBreakDownsRequest, targetScope);
    return getUsageBreakDownsRequest;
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
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps the request in whatever scope asked for it, for example the
    // root scope when the repository is built.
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
