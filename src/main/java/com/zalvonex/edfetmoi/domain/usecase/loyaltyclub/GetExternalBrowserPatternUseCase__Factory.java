/*
 * Produces GetExternalBrowserPatternUseCase objects for Toothpick. createInstance builds the
 * object with its no-argument constructor, lets the paired injector assign its URL repository from
 * the target scope, and returns it. Because the scope and singleton checks all return false, each
 * lookup yields a separately built instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetExternalBrowserPatternUseCase__Factory implements Factory<GetExternalBrowserPatternUseCase> {
  private MemberInjector<GetExternalBrowserPatternUseCase> memberInjector = new GetExternalBrowserPatternUseCase__MemberInjector();

  @Override
  public GetExternalBrowserPatternUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor leaves the injected field empty. It is set only by the injector call on the
    // next line.
    GetExternalBrowserPatternUseCase getExternalBrowserPatternUseCase = new GetExternalBrowserPatternUseCase();
    memberInjector.inject(getExternalBrowserPatternUseCase, targetScope);
    return getExternalBrowserPatternUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
