/*
 * Produces a PhoneHomeNavigator for Toothpick. It calls the no-argument constructor, then lets
 * PhoneHomeNavigator__MemberInjector set the injected members from the same scope. With every flag
 * false and the scope passed back unchanged, each call yields a separate instance that is bound to
 * no particular scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneHomeNavigator__Factory implements Factory<PhoneHomeNavigator> {
  private MemberInjector<PhoneHomeNavigator> memberInjector = new PhoneHomeNavigator__MemberInjector();

  @Override public PhoneHomeNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PhoneHomeNavigator phoneHomeNavigator = new PhoneHomeNavigator();
    memberInjector.inject(phoneHomeNavigator, targetScope);
    return phoneHomeNavigator;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
