package com.zalvonex.edfdata.repository.profile.local;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Built with no injection. The root target scope and the singleton flag keep one store for all
 * scopes under the root.
 */
public final class ProfileDataStore__Factory implements Factory<ProfileDataStore> {

  @Override public ProfileDataStore createInstance(Scope scope) {
    return new ProfileDataStore();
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
