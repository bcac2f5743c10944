/*
 * Tells Toothpick how to create a PscAppApiFactory: a new plain instance for each request, in the
 * caller's scope. Every annotation flag is false, so the class asks for no scope, singleton or
 * release handling.
 */
package com.zalvonex.edfdata.network.api.psc;

import toothpick.Factory;
import toothpick.Scope;

public final class PscAppApiFactory__Factory implements Factory<com.zalvonex.edfdata.network.api.psc.PscAppApiFactory> {
  @Override
  public com.zalvonex.edfdata.network.api.psc.PscAppApiFactory createInstance(Scope scope) {
    // Nothing is injected into the new instance.
    return new com.zalvonex.edfdata.network.api.psc.PscAppApiFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
