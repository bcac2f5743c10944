/*
 * Sets the consumption and daily weather use case fields of MergeNoLoadCurveDataContentUseCase
 * from the scope its factory passes, right after construction.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class MergeNoLoadCurveDataContentUseCase__MemberInjector implements MemberInjector<MergeNoLoadCurveDataContentUseCase> {
  @Override
  public void inject(MergeNoLoadCurveDataContentUseCase target, Scope scope) {
    // The fields are assigned directly, so they must stay visible to this package.
    target.getElecConsumptionsUseCase = scope.getInstance(GetLegacyElecConsumptionsUseCase.class);
    target.getDailyWeathersUseCase = scope.getInstance(GetLegacyDailyWeathersUseCase.class);
  }
}
