/*
 * Creates an EdeliaAppApiFactory with its no-argument constructor and injects nothing into it.
 * Every annotation check returns false and getTargetScope hands back the given scope, so this
 * factory adds no singleton or scope behaviour.
 */
package com.zalvonex.edfdata.network.api.edelia;

import toothpick.Factory;
import toothpick.Scope;

public final class EdeliaAppApiFactory__Factory implements Factory<EdeliaAppApiFactory> {
  @Override public EdeliaAppApiFactory createInstance(Scope scope) {
    EdeliaAppApiFactory edeliaAppApiFactory = new EdeliaAppApiFactory();
    return edeliaAppApiFactory;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
