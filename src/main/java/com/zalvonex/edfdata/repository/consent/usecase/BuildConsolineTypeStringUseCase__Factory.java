/*
 * Lets the Toothpick injector create BuildConsolineTypeStringUseCase. Each createInstance call
 * returns a fresh instance with nothing injected, bound to whichever scope asks for it, and with
 * no singleton or releasable behaviour.
 */
package com.zalvonex.edfdata.repository.consent.usecase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BuildConsolineTypeStringUseCase__Factory implements Factory<BuildConsolineTypeStringUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public BuildConsolineTypeStringUseCase createInstance(Scope scope) {
    // No member injector runs here because the class has no fields to fill, so the plain
    // constructor is enough.
    BuildConsolineTypeStringUseCase buildConsolineTypeStringUseCase = new BuildConsolineTypeStringUseCase();
    return buildConsolineTypeStringUseCase;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
      // The class is unscoped, so the requesting scope itself is used.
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
}
