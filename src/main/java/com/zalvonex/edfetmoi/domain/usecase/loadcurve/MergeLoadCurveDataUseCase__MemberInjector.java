package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import java.lang.Override;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets the three injected fields of MergeLoadCurveDataUseCase from the scope that its factory passes.
 */
public final class MergeLoadCurveDataUseCase__MemberInjector implements MemberInjector<MergeLoadCurveDataUseCase> {
  @Override
  public void inject(MergeLoadCurveDataUseCase target, Scope scope) {
    target.getLoadCurveUseCase = scope.getInstance(GetLegacyLoadCurveUseCase.class);
    target.getDailyWeathersUseCase = scope.getInstance(GetLegacyDailyWeathersUseCase.class);
    target.getElecConsumptionsUseCase = scope.getInstance(GetLegacyElecConsumptionsUseCase.class);
  }
}
