/*
 * Toothpick factory that builds a MistralConsentFragment with its no-argument constructor, then
 * fills its fields through MistralConsentFragment__MemberInjector, using the given scope unchanged
 * as the target. Every annotation query answers false, so no scope, singleton or releasable
 * binding is reported.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MistralConsentFragment__Factory implements Factory<MistralConsentFragment> {

  private MemberInjector<MistralConsentFragment> memberInjector =
      new MistralConsentFragment__MemberInjector();

  @Override public MistralConsentFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MistralConsentFragment mistralConsentFragment = new MistralConsentFragment();
    // The view model, navigator and tracking fields stay null until this injection call returns.
    memberInjector.inject(mistralConsentFragment, targetScope);
    return mistralConsentFragment;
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
