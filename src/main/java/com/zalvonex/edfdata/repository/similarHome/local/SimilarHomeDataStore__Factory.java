/*
 * Supplies SimilarHomeDataStore to Toothpick through a plain constructor call, with no member
 * injection. It is flagged as scoped and singleton, and its target is the root scope, so a request
 * from any child scope resolves there.
 */
package com.zalvonex.edfdata.repository.similarHome.local;

import toothpick.Factory;
import toothpick.Scope;

public final class SimilarHomeDataStore__Factory implements Factory<SimilarHomeDataStore> {
  @Override public SimilarHomeDataStore createInstance(Scope scope) {
    return new SimilarHomeDataStore();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
