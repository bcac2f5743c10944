/*
 * Supplies TransformUpdatedConsentROToNewsFeedListItemUseCase to Toothpick by calling the
 * no-argument constructor; since the class has no fields, there is no member injector and the
 * scope passed to createInstance goes unused. All flags are false, so by default each request
 * yields a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformUpdatedConsentROToNewsFeedListItemUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.TransformUpdatedConsentROToNewsFeedListItemUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.TransformUpdatedConsentROToNewsFeedListItemUseCase createInstance(Scope scope) {
    return new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.TransformUpdatedConsentROToNewsFeedListItemUseCase();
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
