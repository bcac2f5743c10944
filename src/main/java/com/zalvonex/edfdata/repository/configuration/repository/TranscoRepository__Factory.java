/*
 * Creates TranscoRepository objects for Toothpick by calling the no-argument constructor directly;
 * unlike the other repository factories here there is no member injector, so the scope argument is
 * unused and nothing is injected. Every annotation flag returns false and the given scope stays
 * the target.
 */
package com.zalvonex.edfdata.repository.configuration.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class TranscoRepository__Factory implements Factory<TranscoRepository> {
  @Override
  public TranscoRepository createInstance(Scope scope) {
    return new TranscoRepository();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
