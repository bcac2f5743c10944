/*
 * Supplies SsoAppApiFactory instances to Toothpick through the no-argument constructor, with no
 * member-injection step. All annotation queries return false. The one-per-scope lifetime comes
 * from the singleton() binding in SsoAppApiModule, not from this factory.
 */
package com.zalvonex.edfdata.network.api.sso;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.zalvonex.edfdata.network.api.sso.SsoAppApiFactory}. */
public final class SsoAppApiFactory__Factory implements Factory<com.zalvonex.edfdata.network.api.sso.SsoAppApiFactory> {

  
  @Override public com.zalvonex.edfdata.network.api.sso.SsoAppApiFactory createInstance(Scope scope) {
    // The instance is returned as soon as it is constructed, because no fields are filled.
    com.zalvonex.edfdata.network.api.sso.SsoAppApiFactory instance = new com.zalvonex.edfdata.network.api.sso.SsoAppApiFactory();
    return instance;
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Dependencies would resolve in the caller's scope, which is passed through unchanged.
   */
  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
