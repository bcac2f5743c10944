/*
 * Creates CmpNavigator instances for Toothpick with the no-argument constructor, so no scope
 * lookups or field injection take place. Every annotation flag is false, so the navigator is not
 * tied to a singleton, releasable or scoped binding.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp;

import toothpick.Factory;
import toothpick.Scope;

public final class CmpNavigator__Factory implements Factory<CmpNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public CmpNavigator createInstance(Scope scope) {
    return new CmpNavigator();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
