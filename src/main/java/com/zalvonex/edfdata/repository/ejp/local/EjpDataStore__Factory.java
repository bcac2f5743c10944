/*
 * Toothpick factory that creates an EjpDataStore with its no-argument constructor; nothing is
 * injected, so createInstance ignores its scope argument.
 */
package com.zalvonex.edfdata.repository.ejp.local;

import toothpick.Factory;
import toothpick.Scope;

public final class EjpDataStore__Factory implements Factory<EjpDataStore> {
  @Override
  public EjpDataStore createInstance(Scope scope) {
    EjpDataStore ejpDataStore = new EjpDataStore();
    return ejpDataStore;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope together with the true scope and singleton flags below marks the store as one
    // instance held at the application root.
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
