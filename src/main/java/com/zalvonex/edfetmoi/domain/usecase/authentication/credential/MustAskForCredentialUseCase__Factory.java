/*
 * Builds MustAskForCredentialUseCase objects for Toothpick by calling the no-argument constructor;
 * getTargetScope hands back the scope it receives, and every annotation query answers false.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.credential;

import toothpick.Factory;
import toothpick.Scope;

public final class MustAskForCredentialUseCase__Factory implements Factory<MustAskForCredentialUseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public MustAskForCredentialUseCase createInstance(Scope scope) {
    // Nothing is looked up in the scope, so each call creates a separate instance.
    com.zalvonex.edfetmoi.domain.usecase.authentication.credential.MustAskForCredentialUseCase target = new com.zalvonex.edfetmoi.domain.usecase.authentication.credential.MustAskForCredentialUseCase();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With this and the four flags below all false, the injector caches nothing, neither as
   * singleton nor as releasable.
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
