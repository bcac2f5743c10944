/*
 * Serves as the Toothpick factory for SetExplicitAuthFlagUseCase, creating it with the no-argument
 * constructor and keeping it in whatever scope the injector passes in.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.credential;

import toothpick.Factory;
import toothpick.Scope;

public final class SetExplicitAuthFlagUseCase__Factory implements Factory<SetExplicitAuthFlagUseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public SetExplicitAuthFlagUseCase createInstance(Scope scope) {
    // The scope argument is unused; a fresh instance results from each call.
    com.zalvonex.edfetmoi.domain.usecase.authentication.credential.SetExplicitAuthFlagUseCase target = new com.zalvonex.edfetmoi.domain.usecase.authentication.credential.SetExplicitAuthFlagUseCase();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This and the four flags below all return false, so no singleton or releasable handling
   * applies.
   */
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
