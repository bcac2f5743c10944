/*
 * Creates IotDataStore instances with the no-argument constructor. getTargetScope answers the root
 * scope and both the scope and singleton flags are true, so Toothpick keeps one store in the root
 * scope.
 */
package com.zalvonex.edfdata.repository.iot.local;

import toothpick.Factory;
import toothpick.Scope;

public final class IotDataStore__Factory implements Factory<IotDataStore> {
  @Override
  public IotDataStore createInstance(Scope scope) {
    // Nothing is injected after construction.
    IotDataStore iotDataStore = new IotDataStore();
    return iotDataStore;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
