/*
 * Supplies ClearDeeplinkUseCase instances to Toothpick. createInstance builds one with the
 * no-argument constructor, then has ClearDeeplinkUseCase__MemberInjector fill its
 * deeplinkDataStore field from the scope before returning it. All annotation flags return false,
 * so Toothpick neither caches the result nor binds it to a scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.deeplink;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ClearDeeplinkUseCase__Factory implements Factory<ClearDeeplinkUseCase> {
  private MemberInjector<ClearDeeplinkUseCase> memberInjector = new ClearDeeplinkUseCase__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override
  public ClearDeeplinkUseCase createInstance(Scope scope) {
    // This resolves to the caller's own scope, so the data store comes from wherever the request
    // was made.
    Scope targetScope = getTargetScope(scope);
    ClearDeeplinkUseCase clearDeeplinkUseCase = new ClearDeeplinkUseCase();
    memberInjector.inject(clearDeeplinkUseCase, targetScope);
    return clearDeeplinkUseCase;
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
