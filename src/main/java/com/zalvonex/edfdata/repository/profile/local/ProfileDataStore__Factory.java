package com.zalvonex.edfdata.repository.profile.local;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Its member injector fills its fields from the root scope. The root target scope and the
 * singleton flag keep one store for all scopes under the root.
 */
public final class ProfileDataStore__Factory implements Factory<ProfileDataStore> {
  private MemberInjector<ProfileDataStore> memberInjector = new ProfileDataStore__MemberInjector();

  @Override public ProfileDataStore createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProfileDataStore profileDataStore = new ProfileDataStore();
    memberInjector.inject(profileDataStore, targetScope);
    return profileDataStore;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
