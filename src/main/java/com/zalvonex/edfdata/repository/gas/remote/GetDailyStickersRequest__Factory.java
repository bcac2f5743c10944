/*
 * Produces GetDailyStickersRequest objects for Toothpick. Each call constructs one, then the
 * member injector assigns its dependencies from the caller's scope, which getTargetScope returns
 * unchanged. No scope or singleton flag is set, so Toothpick caches nothing and every lookup
 * yields a separate request.
 */
package com.zalvonex.edfdata.repository.gas.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetDailyStickersRequest__Factory implements Factory<GetDailyStickersRequest> {
  private MemberInjector<GetDailyStickersRequest> memberInjector = new com.zalvonex.edfdata.repository.gas.remote.GetDailyStickersRequest__MemberInjector();

  @Override
  public GetDailyStickersRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetDailyStickersRequest getDailyStickersRequest = new GetDailyStickersRequest();
    // The fields are empty until this step, so the request must not be used before injection.
    memberInjector.inject(getDailyStickersRequest, targetScope);
    return getDailyStickersRequest;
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
