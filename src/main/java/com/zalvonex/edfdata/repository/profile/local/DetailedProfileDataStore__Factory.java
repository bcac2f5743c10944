/*
 * Toothpick factory that builds a DetailedProfileDataStore with its no-arg constructor and injects
 * nothing into it. The scope and singleton flags are true and the target is the root scope, so one
 * store serves the whole scope tree.
 */
package com.zalvonex.edfdata.repository.profile.local;

import toothpick.Factory;
import toothpick.Scope;

public final class DetailedProfileDataStore__Factory implements Factory<DetailedProfileDataStore> {

  @Override public DetailedProfileDataStore createInstance(Scope scope) {
    return new DetailedProfileDataStore();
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
