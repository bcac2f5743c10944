/*
 * Creates AkamaiAppApiFactory for Toothpick with a plain constructor call and no member injection.
 */
package com.zalvonex.edfdata.network.api.external.akamai;

import toothpick.Factory;
import toothpick.Scope;

public final class AkamaiAppApiFactory__Factory implements Factory<AkamaiAppApiFactory> {
  @Override public AkamaiAppApiFactory createInstance(Scope scope) {
    AkamaiAppApiFactory akamaiAppApiFactory = new AkamaiAppApiFactory();
    return akamaiAppApiFactory;
  }

  /**
   * Every flag is false, so the singleton lifetime of AkamaiAppApiFactory comes from the
   * singleton() call in AkamaiAppApiModule rather than from this factory.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
