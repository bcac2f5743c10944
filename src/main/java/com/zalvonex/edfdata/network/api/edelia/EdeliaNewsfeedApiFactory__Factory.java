/*
 * Creates an EdeliaNewsfeedApiFactory with its no-argument constructor and no member injection;
 * every annotation check returns false and the given scope is used unchanged.
 */
package com.zalvonex.edfdata.network.api.edelia;

import toothpick.Factory;
import toothpick.Scope;

public final class EdeliaNewsfeedApiFactory__Factory implements Factory<EdeliaNewsfeedApiFactory> {
  @Override public EdeliaNewsfeedApiFactory createInstance(Scope scope) {
    // EdeliaNewsfeedApiModule binds this type as a singleton, so the instance built here is reused
    // by later lookups.
    EdeliaNewsfeedApiFactory edeliaNewsfeedApiFactory = new EdeliaNewsfeedApiFactory();
    return edeliaNewsfeedApiFactory;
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
