/*
 * Fills the three dependency fields of a BuildProfileConsoPopupTextUseCase by asking the given
 * Toothpick scope for each type in turn. The factory calls it right after constructing the object.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import com.zalvonex.edfetmoi.domain.usecase.common.similarhome.GetIsSimilarHomeSuspendedAllActivatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.similarhome.GetIsSimilarHomeSuspendedOmActivatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.tradeagreement.IsRegulatorySalesTariffOfferUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BuildProfileConsoPopupTextUseCase__MemberInjector implements MemberInjector<BuildProfileConsoPopupTextUseCase> {
  @Override
  @SuppressWarnings({"unchecked", "checkstyle:RedundantModifier"})
  public void inject(BuildProfileConsoPopupTextUseCase target, Scope scope) {
    // The fields are assigned directly rather than through setters, so they must stay visible to
    // this same-package class.
    target.getIsSimilarHomeSuspendedAllActivatedUseCase = scope.getInstance(GetIsSimilarHomeSuspendedAllActivatedUseCase.class);
    target.getIsSimilarHomeSuspendedOmActivatedUseCase = scope.getInstance(GetIsSimilarHomeSuspendedOmActivatedUseCase.class);
    target.isRegulatorySalesTariffOfferUseCase = scope.getInstance(IsRegulatorySalesTariffOfferUseCase.class);
  }
}
