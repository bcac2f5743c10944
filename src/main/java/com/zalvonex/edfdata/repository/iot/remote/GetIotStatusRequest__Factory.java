/*
 * Builds GetIotStatusRequest instances for Toothpick: createInstance constructs one and lets its
 * member injector fill both inherited and own fields from the scope that getTargetScope returns,
 * here the caller's scope. All annotation flags are false, so each lookup creates and injects a
 * new request.
 */
package com.zalvonex.edfdata.repository.iot.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetIotStatusRequest__Factory implements Factory<GetIotStatusRequest> {
  private MemberInjector<GetIotStatusRequest> memberInjector = new GetIotStatusRequest__MemberInjector();

  @Override
  public GetIotStatusRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetIotStatusRequest getIotStatusRequest = new GetIotStatusRequest();
    // Injection runs after construction, so the constructor cannot rely on injected fields.
    memberInjector.inject(getIotStatusRequest, targetScope);
    return getIotStatusRequest;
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
