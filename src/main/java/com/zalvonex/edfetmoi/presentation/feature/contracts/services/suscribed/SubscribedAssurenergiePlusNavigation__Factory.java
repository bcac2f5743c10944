/*
 * Creates SubscribedAssurenergiePlusNavigation with its no-argument constructor and nothing else.
 * There is no member injector, and createInstance ignores the scope it receives. All annotation
 * queries return false, and getTargetScope returns its argument unchanged.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import toothpick.Factory;
import toothpick.Scope;

public final class SubscribedAssurenergiePlusNavigation__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusNavigation> {
  @Override
  public com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusNavigation createInstance(
      Scope scope) {
    // The scope argument is never used, since this navigator takes no injected fields.
    return new com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusNavigation();
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
