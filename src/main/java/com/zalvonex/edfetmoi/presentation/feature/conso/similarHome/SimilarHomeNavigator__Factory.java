/*
 * Toothpick factory that builds a SimilarHomeNavigator with its no-argument constructor, and
 * reports that no scope, singleton or releasable annotation applies to it.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome;

import toothpick.Factory;
import toothpick.Scope;

public final class SimilarHomeNavigator__Factory implements Factory<SimilarHomeNavigator> {
  /**
   * Never reads the scope, since the navigator needs nothing from it, and each call returns a new
   * instance.
   */
  @Override public SimilarHomeNavigator createInstance(Scope scope) {

    SimilarHomeNavigator similarHomeNavigator = new SimilarHomeNavigator();
    return similarHomeNavigator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  
  }

  /**
   * All five flags return false, so this factory declares no scope binding, singleton or
   * releasable behaviour.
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
