/*
 * Toothpick factory that builds a GetTranscoFromRequest and then fills its injected fields through
 * GetTranscoFromRequest__MemberInjector. createInstance first resolves the target scope, which
 * here is the scope it was given. It then constructs the object and injects it, so dependencies
 * come from the scope that asked for the instance.
 */
package com.zalvonex.edfdata.repository.configuration.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetTranscoFromRequest__Factory implements Factory<GetTranscoFromRequest> {
  private MemberInjector<GetTranscoFromRequest> memberInjector = new GetTranscoFromRequest__MemberInjector();

  @Override
  public GetTranscoFromRequest createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    GetTranscoFromRequest getTranscoFromRequest = new GetTranscoFromRequest();
    // Injection runs after construction, so the injected fields are unset until this call returns.
    memberInjector.inject(getTranscoFromRequest, scope);
    return getTranscoFromRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
