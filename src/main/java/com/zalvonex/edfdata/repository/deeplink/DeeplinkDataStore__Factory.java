package com.zalvonex.edfdata.repository.deeplink;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link DeeplinkDataStore}: a new store on each request (they all share the pending
 * deep link).
 */
public final class DeeplinkDataStore__Factory implements Factory<DeeplinkDataStore> {
  @Override
  public DeeplinkDataStore createInstance(Scope scope) {
    return new DeeplinkDataStore();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
