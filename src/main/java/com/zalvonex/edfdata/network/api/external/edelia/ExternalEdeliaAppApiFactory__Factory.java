/*
 * Tells Toothpick how to create an ExternalEdeliaAppApiFactory. It builds a plain instance with
 * nothing injected, in the scope that asks for it, and its flags say the class has no scope,
 * singleton or releasable annotation.
 */
package com.zalvonex.edfdata.network.api.external.edelia;

import toothpick.Factory;
import toothpick.Scope;

public final class ExternalEdeliaAppApiFactory__Factory implements Factory<com.zalvonex.edfdata.network.api.external.edelia.ExternalEdeliaAppApiFactory> {
  @Override
  public com.zalvonex.edfdata.network.api.external.edelia.ExternalEdeliaAppApiFactory createInstance(Scope scope) {
    return new com.zalvonex.edfdata.network.api.external.edelia.ExternalEdeliaAppApiFactory();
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
    // False here only describes the class. ExternalEdeliaAppApiModule binds it with singleton(),
    // and that binding is what makes it one.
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
