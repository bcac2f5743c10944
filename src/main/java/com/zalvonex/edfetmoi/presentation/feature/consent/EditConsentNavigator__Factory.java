/*
 * Creates an EditConsentNavigator with its no-argument constructor and then injects its activity
 * and home navigation fields from the requesting scope. Every annotation query returns false and
 * getTargetScope passes the caller's scope through, so no scoping is declared.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EditConsentNavigator__Factory implements Factory<EditConsentNavigator> {
  private MemberInjector<EditConsentNavigator> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.consent.EditConsentNavigator__MemberInjector();

  @Override public EditConsentNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditConsentNavigator editConsentNavigator = new EditConsentNavigator();
    // Both injected fields are null until this call completes.
    memberInjector.inject(editConsentNavigator, targetScope);
    return editConsentNavigator;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Dependencies resolve from the caller's scope unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
