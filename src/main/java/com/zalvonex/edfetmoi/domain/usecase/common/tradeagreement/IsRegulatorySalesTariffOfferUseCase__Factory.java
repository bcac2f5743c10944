/*
 * Lets Toothpick build IsRegulatorySalesTariffOfferUseCase, for example when filling a field of
 * IsFeatureCompareSimilarHomeAvailableUseCase. Each createInstance call returns a new object made
 * with the no-argument constructor.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement;

import toothpick.Factory;
import toothpick.Scope;

public final class IsRegulatorySalesTariffOfferUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.IsRegulatorySalesTariffOfferUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.IsRegulatorySalesTariffOfferUseCase createInstance(
      Scope scope) {
    return new com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.IsRegulatorySalesTariffOfferUseCase();
  }

  /**
   * The object is built in whatever scope asked for it, because no scope is tied to this class.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of the five flags below is set, so this factory declares no singleton, releasable or
   * scope rule.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
