/*
 * Creates ProfileAccessDataNavigator instances for Toothpick. The no-argument constructor runs
 * first, then the member injector sets the navigator's activity field from the same scope. Because
 * every annotation flag returns false, Toothpick treats the navigator as unscoped and builds a
 * fresh one for each request.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileAccessDataNavigator__Factory implements Factory<ProfileAccessDataNavigator> {
  private MemberInjector<ProfileAccessDataNavigator> memberInjector = new ProfileAccessDataNavigator__MemberInjector();

  @Override public ProfileAccessDataNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProfileAccessDataNavigator profileAccessDataNavigator = new ProfileAccessDataNavigator();
    // Until this call, the activity field is still null.
    memberInjector.inject(profileAccessDataNavigator, targetScope);
    return profileAccessDataNavigator;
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
