/*
 * Toothpick factory that creates an EquilibreRepository with its no-argument constructor; nothing
 * is injected, so createInstance ignores its scope argument.
 */
package com.zalvonex.edfdata.repository.equilibre;

import toothpick.Factory;
import toothpick.Scope;

public final class EquilibreRepository__Factory implements Factory<EquilibreRepository> {
  @Override
  public EquilibreRepository createInstance(Scope scope) {
    EquilibreRepository equilibreRepository = new EquilibreRepository();
    return equilibreRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope together with the true scope and singleton flags below marks the repository
    // as one instance held at the application root.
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
