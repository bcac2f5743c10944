/*
 * Builds GetUrlForWebComponentViewUseCase for Toothpick. The empty constructor runs first, then
 * the member injector writes the GetIotWebComponentUrlUseCase dependency into it. getTargetScope
 * keeps the caller's scope unchanged, every annotation flag reports false, and every
 * createInstance call returns a fresh instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetUrlForWebComponentViewUseCase__Factory implements Factory<GetUrlForWebComponentViewUseCase> {
  private MemberInjector<GetUrlForWebComponentViewUseCase> memberInjector = new GetUrlForWebComponentViewUseCase__MemberInjector();

  @Override public GetUrlForWebComponentViewUseCase createInstance(Scope scope) {
    // The scope is resolved before construction and is the same object that was passed in.
    Scope targetScope = getTargetScope(scope);
    GetUrlForWebComponentViewUseCase getUrlForWebComponentViewUseCase = new GetUrlForWebComponentViewUseCase();
    memberInjector.inject(getUrlForWebComponentViewUseCase, targetScope);
    return getUrlForWebComponentViewUseCase;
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
