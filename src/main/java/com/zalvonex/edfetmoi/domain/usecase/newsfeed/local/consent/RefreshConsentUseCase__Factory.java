/*
 * Builds RefreshConsentUseCase instances for Toothpick: createInstance constructs the object with
 * its no-argument constructor, then passes it, with the scope from getTargetScope, to
 * RefreshConsentUseCase__MemberInjector, which sets its dependencies. Because every annotation
 * flag is false, Toothpick treats the type as unscoped and by default requests a fresh instance
 * from this factory each time.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RefreshConsentUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.RefreshConsentUseCase> {
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.RefreshConsentUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.RefreshConsentUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.RefreshConsentUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.RefreshConsentUseCase refreshConsentUseCase = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.RefreshConsentUseCase();
    // Fields set by injection are unset until this call returns, so the object must not be handed
    // out before it.
    memberInjector.inject(refreshConsentUseCase, targetScope);
    return refreshConsentUseCase;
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
