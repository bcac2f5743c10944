/*
 * Toothpick factory for HasSubscribedToAFEUseCase. createInstance constructs a new object
 * directly, and the scope plays no part.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.subscribed;

import toothpick.Factory;
import toothpick.Scope;

public final class HasSubscribedToAFEUseCase__Factory implements Factory<HasSubscribedToAFEUseCase> {
  @Override
  public HasSubscribedToAFEUseCase createInstance(Scope scope) {
    return new HasSubscribedToAFEUseCase();
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Hands back the requesting scope itself, which matches hasScopeAnnotation returning false
   * below.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
