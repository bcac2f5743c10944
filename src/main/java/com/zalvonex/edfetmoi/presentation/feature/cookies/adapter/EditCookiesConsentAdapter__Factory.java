/*
 * Returns a new EditCookiesConsentAdapter on each call, using its no-argument constructor. It
 * ignores the scope for construction, injects nothing, and reports every annotation flag as false.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies.adapter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EditCookiesConsentAdapter__Factory implements Factory<EditCookiesConsentAdapter> {
  @Override public EditCookiesConsentAdapter createInstance(Scope scope) {
    return new EditCookiesConsentAdapter();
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
