/*
 * Toothpick factory for GetNewsFromRequest: it constructs the object, then
 * GetNewsFromRequest__MemberInjector fills its transform and filter use cases from the caller's
 * scope.
 */
package com.zalvonex.edfdata.repository.news.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetNewsFromRequest__Factory implements Factory<GetNewsFromRequest> {
  private MemberInjector<GetNewsFromRequest> memberInjector = new GetNewsFromRequest__MemberInjector();

  @Override
  public GetNewsFromRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetNewsFromRequest getNewsFromRequest = new GetNewsFromRequest();
    // Because targetScope is the incoming scope here, all three dependencies resolve in whatever
    // scope requested this object.
    memberInjector.inject(getNewsFromRequest, targetScope);
    return getNewsFromRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With every flag false, a new GetNewsFromRequest is built per request.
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
