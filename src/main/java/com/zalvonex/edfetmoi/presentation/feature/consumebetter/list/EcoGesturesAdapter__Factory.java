/*
 * Supplies EcoGesturesAdapter instances to Toothpick by plain construction, with no member
 * injection and no use of the scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter.list;

import toothpick.Factory;
import toothpick.Scope;

public final class EcoGesturesAdapter__Factory implements Factory<EcoGesturesAdapter> {
  @Override public EcoGesturesAdapter createInstance(Scope scope) {
    return new EcoGesturesAdapter();
  }

  /**
   * The scope passed in is returned unchanged and every annotation flag below is false, so this
   * factory declares no scope, singleton or releasable binding.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
