/*
 * Builds TransformConsentListToViewState for Toothpick: createInstance runs the no-argument
 * constructor, then hands the object and the scope from getTargetScope to
 * TransformConsentListToViewState__MemberInjector to fill its dependencies. getTargetScope returns
 * its argument, so resolution happens in the requesting scope. With all five flags false the type
 * is unscoped, and by default each request builds a new instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TransformConsentListToViewState__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.TransformConsentListToViewState> {
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.TransformConsentListToViewState> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.TransformConsentListToViewState__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.TransformConsentListToViewState createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.TransformConsentListToViewState transformConsentListToViewState = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.TransformConsentListToViewState();
    // Injected fields stay unset until this line, so the object is returned only afterwards.
    memberInjector.inject(transformConsentListToViewState, targetScope);
    return transformConsentListToViewState;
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
