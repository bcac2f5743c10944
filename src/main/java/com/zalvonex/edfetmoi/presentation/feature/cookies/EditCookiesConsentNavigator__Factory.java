/*
 * Returns a new EditCookiesConsentNavigator on each call, using its no-argument constructor. It
 * injects no members, and all annotation flags are false.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EditCookiesConsentNavigator__Factory implements
    Factory<EditCookiesConsentNavigator> {
  /**
   * The scope argument is not used, because this factory has no member injector to run.
   */
  @Override public EditCookiesConsentNavigator createInstance(Scope scope) {
    return new EditCookiesConsentNavigator();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
