/*
 * Produces SaveDeeplinkUseCase objects for Toothpick. createInstance constructs one, then lets
 * SaveDeeplinkUseCase__MemberInjector set its deeplinkDataStore from the incoming scope, which
 * getTargetScope returns as is. Every annotation flag is false, so a new, unscoped instance is
 * built on each request.
 */
package com.zalvonex.edfetmoi.domain.usecase.deeplink;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SaveDeeplinkUseCase__Factory implements Factory<SaveDeeplinkUseCase> {
  private MemberInjector<SaveDeeplinkUseCase> memberInjector = new SaveDeeplinkUseCase__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override
  public SaveDeeplinkUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SaveDeeplinkUseCase saveDeeplinkUseCase = new SaveDeeplinkUseCase();
    // Injection happens before the return, so every instance handed out already has its data
    // store.
    memberInjector.inject(saveDeeplinkUseCase, targetScope);
    return saveDeeplinkUseCase;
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
