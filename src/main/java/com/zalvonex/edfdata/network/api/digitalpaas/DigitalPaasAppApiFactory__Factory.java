/*
 * Builds DigitalPaasAppApiFactory for Toothpick with its no-argument constructor and injects no
 * fields. getTargetScope returns the given scope and all annotation flags are false, so whether
 * one instance is reused depends only on how it is bound.
 */
package com.zalvonex.edfdata.network.api.digitalpaas;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DigitalPaasAppApiFactory__Factory implements Factory<DigitalPaasAppApiFactory> {
  @Override
  public DigitalPaasAppApiFactory createInstance(Scope scope) {
    return new DigitalPaasAppApiFactory();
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
