/*
 * Creates GetEquilibreViewStateUseCase objects for Toothpick. It calls the no-argument
 * constructor, then lets its member injector fill three fields from the scope returned by
 * getTargetScope, which is the requesting scope itself.
 */
package com.zalvonex.edfetmoi.domain.usecase.equilibre;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetEquilibreViewStateUseCase__Factory implements Factory<GetEquilibreViewStateUseCase> {
  private MemberInjector<GetEquilibreViewStateUseCase> memberInjector =
      new GetEquilibreViewStateUseCase__MemberInjector();

  @Override
  public GetEquilibreViewStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    GetEquilibreViewStateUseCase getEquilibreViewStateUseCase = new GetEquilibreViewStateUseCase();
    memberInjector.inject(getEquilibreViewStateUseCase, targetScope);

    return getEquilibreViewStateUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below is false, so the binding carries no scope annotation and is neither a
   * singleton nor releasable; each createInstance call returns a fresh object.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
