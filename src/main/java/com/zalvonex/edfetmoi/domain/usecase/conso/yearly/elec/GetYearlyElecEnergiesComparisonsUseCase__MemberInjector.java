/*
 * Gives GetYearlyElecEnergiesComparisonsUseCase its source. inject looks up
 * ElecComparisonRepository in the given scope and assigns it directly to the target's
 * elecComparisonRepository field.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetYearlyElecEnergiesComparisonsUseCase__MemberInjector implements MemberInjector<GetYearlyElecEnergiesComparisonsUseCase> {
  @Override public void inject(GetYearlyElecEnergiesComparisonsUseCase target, Scope scope) {
    target.elecComparisonRepository = scope.getInstance(com.zalvonex.edfdata.repository.comparison.ElecComparisonRepository.class);
  }
}
