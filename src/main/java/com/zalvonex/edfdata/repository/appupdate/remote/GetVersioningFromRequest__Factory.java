/*
 * Builds GetVersioningFromRequest for Toothpick. createInstance resolves the target scope and
 * constructs the object. It then lets GetVersioningFromRequest__MemberInjector set the transform
 * use case from that scope before returning the object. The target scope is the caller's own and
 * every flag is false, so each request yields a new, uncached instance.
 */
package com.zalvonex.edfdata.repository.appupdate.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetVersioningFromRequest__Factory implements Factory<GetVersioningFromRequest> {
  /**
   * One injector per factory, reused for every instance this factory creates.
   */
  private MemberInjector<GetVersioningFromRequest> memberInjector = new GetVersioningFromRequest__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public GetVersioningFromRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetVersioningFromRequest getVersioningFromRequest = new GetVersioningFromRequest();
    memberInjector.inject(getVersioningFromRequest, targetScope);
    return getVersioningFromRequest;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
