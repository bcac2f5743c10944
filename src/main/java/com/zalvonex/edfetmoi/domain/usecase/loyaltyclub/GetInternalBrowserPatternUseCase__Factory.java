/*
 * Produces GetInternalBrowserPatternUseCase objects for Toothpick in the same way as the
 * external-pattern factory. The object is constructed, its URL repository is injected from the
 * target scope, and it is returned. All annotation checks return false, so no instance is cached
 * as a singleton or held for release.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetInternalBrowserPatternUseCase__Factory implements Factory<GetInternalBrowserPatternUseCase> {
  private MemberInjector<GetInternalBrowserPatternUseCase> memberInjector = new GetInternalBrowserPatternUseCase__MemberInjector();

  @Override
  public GetInternalBrowserPatternUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetInternalBrowserPatternUseCase getInternalBrowserPatternUseCase = new GetInternalBrowserPatternUseCase();
    memberInjector.inject(getInternalBrowserPatternUseCase, targetScope);
    return getInternalBrowserPatternUseCase;
  }

  /**
   * The target scope is the incoming scope itself, and injection resolves against it.
   */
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
