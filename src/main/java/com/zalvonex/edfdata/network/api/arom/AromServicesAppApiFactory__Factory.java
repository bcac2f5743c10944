/*
 * Toothpick factory for AromServicesAppApiFactory using the no-argument constructor and no member
 * injection. Since all annotation checks return false, Toothpick neither caches nor scopes the
 * result and makes one per request, keeping the passed scope as target.
 */
package com.zalvonex.edfdata.network.api.arom;

import toothpick.Factory;
import toothpick.Scope;

public final class AromServicesAppApiFactory__Factory implements Factory<AromServicesAppApiFactory> {
  @Override
  public AromServicesAppApiFactory createInstance(Scope scope) {
    return new AromServicesAppApiFactory(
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
