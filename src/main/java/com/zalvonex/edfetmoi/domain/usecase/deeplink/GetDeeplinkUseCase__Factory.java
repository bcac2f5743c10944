/*
 * Creates GetDeeplinkUseCase objects for Toothpick. Each call to createInstance constructs a new
 * one and injects its deeplinkDataStore through GetDeeplinkUseCase__MemberInjector, using the
 * scope passed in. No annotation flag is set, so the object is neither cached as a singleton nor
 * attached to a named scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.deeplink;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetDeeplinkUseCase__Factory implements Factory<GetDeeplinkUseCase> {
  private MemberInjector<GetDeeplinkUseCase> memberInjector = new GetDeeplinkUseCase__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override
  public GetDeeplinkUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetDeeplinkUseCase getDeeplinkUseCase = new GetDeeplinkUseCase();
    // Injection runs before the object is returned, so callers never receive it without its data
    // store.
    memberInjector.inject(getDeeplinkUseCase, targetScope);
    return getDeeplinkUseCase;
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
