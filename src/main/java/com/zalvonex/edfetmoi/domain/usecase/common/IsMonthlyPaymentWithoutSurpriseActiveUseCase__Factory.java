/*
 * Toothpick factory for IsMonthlyPaymentWithoutSurpriseActiveUseCase: it calls the no-argument
 * constructor, performs no field injection, and keeps the requesting scope as its target.
 */
package com.zalvonex.edfetmoi.domain.usecase.common;

import toothpick.Factory;
import toothpick.Scope;

public final class IsMonthlyPaymentWithoutSurpriseActiveUseCase__Factory implements Factory<IsMonthlyPaymentWithoutSurpriseActiveUseCase> {
  @Override
  public IsMonthlyPaymentWithoutSurpriseActiveUseCase createInstance(Scope scope) {
    return new IsMonthlyPaymentWithoutSurpriseActiveUseCase();
  }

  /**
   * Returning the incoming scope unchanged means the instance belongs to whichever scope made the
   * request.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
