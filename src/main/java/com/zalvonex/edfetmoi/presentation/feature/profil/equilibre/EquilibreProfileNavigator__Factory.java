/*
 * Toothpick factory for EquilibreProfileNavigator: it calls the no-argument constructor, runs no
 * field injection and resolves nothing from the scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class EquilibreProfileNavigator__Factory implements Factory<EquilibreProfileNavigator> {

  @Override
  public EquilibreProfileNavigator createInstance(Scope scope) {
    EquilibreProfileNavigator equilibreProfileNavigator = null;
    equilibreProfileNavigator = new EquilibreProfileNavigator();
    return equilibreProfileNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so the factory reports no scope, singleton or releasable annotation,
   * and each call returns a new navigator.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
