/*
 * Creates ProfileFragment instances for Toothpick by calling the no-argument constructor and then
 * injecting the fragment's fields with the paired member injector. The scope passed in is used as
 * is for resolution. All annotation flags are false, so no instance is cached or reused between
 * requests.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileFragment__Factory implements Factory<ProfileFragment> {
  private MemberInjector<ProfileFragment> memberInjector = new ProfileFragment__MemberInjector();

  @Override public ProfileFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProfileFragment profileFragment = new ProfileFragment();
    memberInjector.inject(profileFragment, targetScope);
    return profileFragment;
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
