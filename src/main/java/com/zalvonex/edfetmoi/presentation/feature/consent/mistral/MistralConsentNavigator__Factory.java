package com.zalvonex.edfetmoi.presentation.feature.consent.mistral;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick factory that creates a MistralConsentNavigator with its no-argument constructor, then
 * injects it through MistralConsentNavigator__MemberInjector, using the given scope unchanged.
 * Every annotation query answers false, so no scope, singleton or releasable binding is reported.
 */
public final class MistralConsentNavigator__Factory implements Factory<MistralConsentNavigator> {

  private MemberInjector<MistralConsentNavigator> memberInjector =
      new MistralConsentNavigator__MemberInjector();

  @Override public MistralConsentNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MistralConsentNavigator mistralConsentNavigator = new MistralConsentNavigator();
    // The activity field stays null until this injection call returns.
    memberInjector.inject(mistralConsentNavigator, targetScope);
    return mistralConsentNavigator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
