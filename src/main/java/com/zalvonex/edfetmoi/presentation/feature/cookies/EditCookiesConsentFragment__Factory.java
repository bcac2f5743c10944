/*
 * Creates an EditCookiesConsentFragment with its no-argument constructor and then runs the member
 * injector on it, using the scope passed in. All five annotation flags return false, and every
 * createInstance call returns a new fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EditCookiesConsentFragment__Factory implements Factory<EditCookiesConsentFragment> {
  private MemberInjector<EditCookiesConsentFragment> memberInjector = new EditCookiesConsentFragment__MemberInjector();

  @Override public EditCookiesConsentFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditCookiesConsentFragment editCookiesConsentFragment = new EditCookiesConsentFragment();
    // Injection happens after construction, so the fragment's constructor cannot rely on these
    // fields. They are still unset while it runs.
    memberInjector.inject(editCookiesConsentFragment, targetScope);
    return editCookiesConsentFragment;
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
