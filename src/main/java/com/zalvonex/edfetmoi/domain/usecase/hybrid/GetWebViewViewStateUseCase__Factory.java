/*
 * Creates GetWebViewViewStateUseCase objects for Toothpick. createInstance constructs one with no
 * arguments, then the member injector supplies its cookie use case from the requesting scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.hybrid;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetWebViewViewStateUseCase__Factory implements Factory<GetWebViewViewStateUseCase> {
  private MemberInjector<GetWebViewViewStateUseCase> memberInjector =
      new GetWebViewViewStateUseCase__MemberInjector();

  @Override
  public GetWebViewViewStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    GetWebViewViewStateUseCase getWebViewViewStateUseCase = new GetWebViewViewStateUseCase();
    memberInjector.inject(getWebViewViewStateUseCase, targetScope);

    return getWebViewViewStateUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all five flags false, Toothpick applies no scope, singleton or releasable handling, and
   * createInstance returns a new object on each call.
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
