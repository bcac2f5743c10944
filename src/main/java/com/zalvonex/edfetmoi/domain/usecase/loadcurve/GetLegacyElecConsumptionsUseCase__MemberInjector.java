/*
 * Wires GetLegacyElecConsumptionsUseCase by pulling three collaborators from the scope and
 * assigning them directly to fields. The collaborators are the smart daily consumption database
 * use case, the add-one-day use case and the consumption transform use case. The field names in
 * this method must match the target class exactly, and the fields must stay non-private.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetLegacyElecConsumptionsUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyElecConsumptionsUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLegacyElecConsumptionsUseCase target, Scope scope) {
    // The field name differs from the requested class name,
    // GetSmartDailyElecConsumptionsDBUseCase, so renaming either one needs care.
    target.getSmartDailyElecConsumptionsUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase.class);
    target.addOneDayToDateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddOneDayToDateUseCase.class);
    target.transformDailyElecConsumptionROToContentUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.loadcurve.TransformDailyElecConsumptionROToContentUseCase.class);
  }
}
