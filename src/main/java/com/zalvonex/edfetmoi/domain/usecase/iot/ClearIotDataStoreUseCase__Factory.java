/*
 * Creates ClearIotDataStoreUseCase for Toothpick in two steps. It first calls the no-argument
 * constructor, then runs field injection with ClearIotDataStoreUseCase__MemberInjector against the
 * scope from getTargetScope, which is the caller's own scope. Each createInstance call returns a
 * new object, and every annotation flag is false.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ClearIotDataStoreUseCase__Factory implements Factory<ClearIotDataStoreUseCase> {
  private MemberInjector<ClearIotDataStoreUseCase> memberInjector = new ClearIotDataStoreUseCase__MemberInjector();

  @Override public ClearIotDataStoreUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ClearIotDataStoreUseCase clearIotDataStoreUseCase = new ClearIotDataStoreUseCase();
    // Injection runs only after construction, so the constructor cannot rely on injected fields.
    memberInjector.inject(clearIotDataStoreUseCase, targetScope);
    return clearIotDataStoreUseCase;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
