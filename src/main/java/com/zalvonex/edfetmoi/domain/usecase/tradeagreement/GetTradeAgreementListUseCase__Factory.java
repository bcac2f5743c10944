/*
 * Toothpick factory that builds GetTradeAgreementListUseCase with its no-argument constructor, so
 * nothing is resolved from the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.tradeagreement;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTradeAgreementListUseCase__Factory implements Factory<GetTradeAgreementListUseCase> {
  @Override
  public GetTradeAgreementListUseCase createInstance(Scope scope) {
    return new GetTradeAgreementListUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The instance belongs to whatever scope asks for it.
    return scope;
  }

  /**
   * Every annotation flag below is false, so Toothpick neither keeps the instance as a singleton
   * nor treats it as releasable, and each injection gets a new one.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
