/*
 * Builds GetUpdatedConsentItemsUseCase instances for the Toothpick injector: createInstance runs
 * the no-argument constructor, then hands the new object and the caller's scope to the member
 * injector, which fills its dependency fields. The flag methods all report false, so Toothpick
 * treats the class as unscoped and by default asks this factory for a new instance on each request
 * rather than caching one.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetUpdatedConsentItemsUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetUpdatedConsentItemsUseCase> {
  /**
   * One injector per factory, reused across every createInstance call.
   */
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetUpdatedConsentItemsUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetUpdatedConsentItemsUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetUpdatedConsentItemsUseCase createInstance(Scope scope) {
    // The scope is resolved first so injection draws dependencies from whatever getTargetScope
    // picks.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetUpdatedConsentItemsUseCase getUpdatedConsentItemsUseCase = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetUpdatedConsentItemsUseCase();
    // Injection must come after construction and before the return; until it runs, the dependency
    // fields are unset.
    memberInjector.inject(getUpdatedConsentItemsUseCase, targetScope);
    return getUpdatedConsentItemsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged means dependencies come from the scope that made the request,
    // not a fixed one.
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
