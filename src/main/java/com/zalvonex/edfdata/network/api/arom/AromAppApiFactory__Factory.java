/*
 * Toothpick factory building AromAppApiFactory through its no-argument constructor, with no
 * members injected. Each flag method returns false, so nothing is held as a singleton or released,
 * a new instance comes per lookup, and the given scope is the target.
 */
package com.zalvonex.edfdata.network.api.arom;

import toothpick.Factory;
import toothpick.Scope;

public final class AromAppApiFactory__Factory implements Factory<AromAppApiFactory> {
  @Override
  public AromAppApiFactory createInstance(Scope scope) {
    return new AromAppApiFactory(
			);
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
