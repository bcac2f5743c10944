/*
 * Supplies GetEquilibreUrlUseCase objects to Toothpick. createInstance builds one with the
 * no-argument constructor, then passes it to the member injector, which fills its dependencies
 * from the requesting scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.equilibre;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetEquilibreUrlUseCase__Factory implements Factory<GetEquilibreUrlUseCase> {
  private MemberInjector<GetEquilibreUrlUseCase> memberInjector =
      new GetEquilibreUrlUseCase__MemberInjector();

  @Override
  public GetEquilibreUrlUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    GetEquilibreUrlUseCase getEquilibreUrlUseCase = new GetEquilibreUrlUseCase();
    // Fields are set only after construction, so the constructor must not rely on the injected
    // repository or use case.
    memberInjector.inject(getEquilibreUrlUseCase, targetScope);

    return getEquilibreUrlUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
