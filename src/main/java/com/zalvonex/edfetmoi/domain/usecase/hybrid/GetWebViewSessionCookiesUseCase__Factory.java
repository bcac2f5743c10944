/*
 * Provides GetWebViewSessionCookiesUseCase objects to Toothpick. Each createInstance call
 * constructs a new one and lets the member injector set its repository field from the same scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.hybrid;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetWebViewSessionCookiesUseCase__Factory implements Factory<GetWebViewSessionCookiesUseCase> {
  private MemberInjector<GetWebViewSessionCookiesUseCase> memberInjector =
      new GetWebViewSessionCookiesUseCase__MemberInjector();

  @Override
  public GetWebViewSessionCookiesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    GetWebViewSessionCookiesUseCase getWebViewSessionCookiesUseCase = new GetWebViewSessionCookiesUseCase();
    // Injection runs after the constructor, so the repository field is still unset while the
    // constructor executes.
    memberInjector.inject(getWebViewSessionCookiesUseCase, targetScope);

    return getWebViewSessionCookiesUseCase;
  }

  /**
   * The target scope is the caller's scope unchanged, so dependencies resolve there.
   */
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
