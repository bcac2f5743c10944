/*
 * Creates GetIotWebComponentUrlUseCase for Toothpick. It constructs the object with no arguments,
 * then has the member injector set its fields from the scope returned by getTargetScope, which is
 * the scope passed in. No annotation flag is set, and each createInstance call builds a separate
 * object.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetIotWebComponentUrlUseCase__Factory implements Factory<GetIotWebComponentUrlUseCase> {
  /**
   * One injector is created per factory and reused for every instance this factory produces.
   */
  private MemberInjector<GetIotWebComponentUrlUseCase> memberInjector = new GetIotWebComponentUrlUseCase__MemberInjector();

  @Override public GetIotWebComponentUrlUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetIotWebComponentUrlUseCase getIotWebComponentUrlUseCase = new GetIotWebComponentUrlUseCase();
    memberInjector.inject(getIotWebComponentUrlUseCase, targetScope);
    return getIotWebComponentUrlUseCase;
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
