/*
 * Creates HasSubscribedToADEP2UseCase for Toothpick through the no-argument constructor. The scope
 * parameter is never consulted.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.subscribed;

import toothpick.Factory;
import toothpick.Scope;

public final class HasSubscribedToADEP2UseCase__Factory implements Factory<HasSubscribedToADEP2UseCase> {
  @Override
  public HasSubscribedToADEP2UseCase createInstance(Scope scope) {
    return new HasSubscribedToADEP2UseCase();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Both releasable flags are false, so the injector has nothing to release for this binding.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
