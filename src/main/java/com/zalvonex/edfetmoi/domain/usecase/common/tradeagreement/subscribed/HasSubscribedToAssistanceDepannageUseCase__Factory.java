/*
 * Supplies HasSubscribedToAssistanceDepannageUseCase to Toothpick. The class declares no
 * constructor, so createInstance uses the implicit no-argument one and ignores the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.subscribed;

import toothpick.Factory;
import toothpick.Scope;

public final class HasSubscribedToAssistanceDepannageUseCase__Factory implements Factory<HasSubscribedToAssistanceDepannageUseCase> {
  @Override
  public HasSubscribedToAssistanceDepannageUseCase createInstance(Scope scope) {
    return new HasSubscribedToAssistanceDepannageUseCase();
  }

  /**
   * All flags are false, so the injector neither caches, releases nor scopes this instance, and
   * each request gets a new object.
   */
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
