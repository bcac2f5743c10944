/*
 * Toothpick factory that builds a SimilarHomeInducementCompleteProfileNavigator directly, with no
 * lookups and no member injection, and reports no scope-related annotations.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration;

import toothpick.Factory;
import toothpick.Scope;

public final class SimilarHomeInducementCompleteProfileNavigator__Factory implements Factory<SimilarHomeInducementCompleteProfileNavigator> {
  /**
   * The scope argument is never read because the navigator needs nothing from it, and each call
   * yields a fresh object.
   */
  @Override public SimilarHomeInducementCompleteProfileNavigator createInstance(Scope scope) {

    SimilarHomeInducementCompleteProfileNavigator similarHomeInducementCompleteProfileNavigator = new SimilarHomeInducementCompleteProfileNavigator();
    return similarHomeInducementCompleteProfileNavigator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  
  }

  /**
   * Every annotation flag is false, so no scope, singleton or releasable setting is declared for
   * this type.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
