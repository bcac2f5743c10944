/*
 * Fills the three collaborator fields of IsFeatureCompareSimilarHomeAvailableUseCase from the
 * given scope: the two similar-home suspension switch readers and the regulated-tariff offer
 * check.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.similarhome;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsFeatureCompareSimilarHomeAvailableUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase target,
      Scope scope) {
    // Each field is resolved on its own from the same scope. No lookup reads another field, so the
    // order of these lines does not matter. The fields are assigned directly, so they must stay
    // non-private.
    target.getIsSimilarHomeSuspendedAllActivatedUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.common.similarhome.GetIsSimilarHomeSuspendedAllActivatedUseCase.class);
    target.getIsSimilarHomeSuspendedOmActivatedUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.common.similarhome.GetIsSimilarHomeSuspendedOmActivatedUseCase.class);
    target.isRegulatorySalesTariffOfferUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.IsRegulatorySalesTariffOfferUseCase.class);
  }
}
