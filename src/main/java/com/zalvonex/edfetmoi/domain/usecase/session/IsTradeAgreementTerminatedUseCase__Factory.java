/*
 * Lets Toothpick build IsTradeAgreementTerminatedUseCase through its no-argument constructor; the
 * scope passes through unchanged and every annotation flag reports false, so nothing ties an
 * instance to a scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.session;

import toothpick.Factory;
import toothpick.Scope;

public final class IsTradeAgreementTerminatedUseCase__Factory implements Factory<IsTradeAgreementTerminatedUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public IsTradeAgreementTerminatedUseCase createInstance(Scope scope) {
    // The use case has no dependencies, so the scope is never read.
    return new IsTradeAgreementTerminatedUseCase();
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
