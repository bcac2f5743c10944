/*
 * Fills the elecConsumptionRepository field of GetFirstDayAndLastDayDailyElecConsumptionUseCase
 * with the ElecConsumptionRepository that the given scope resolves. The field is written directly
 * from this same-package class, so it must not become private.
 */
package com.zalvonex.edfetmoi.domain.usecase.consumption;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetFirstDayAndLastDayDailyElecConsumptionUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.consumption.GetFirstDayAndLastDayDailyElecConsumptionUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.consumption.GetFirstDayAndLastDayDailyElecConsumptionUseCase target, Scope scope) {
    target.elecConsumptionRepository = scope.getInstance(com.zalvonex.edfdata.repository.elec.ElecConsumptionRepository.class);
  }
}
