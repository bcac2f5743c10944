/*
 * Fills BuildComparisonConsumptionStateUseCase's single dependency by asking the scope for a
 * GetFormattedPeriodUseCase. The target field is written directly, so it must stay visible to this
 * package.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class BuildComparisonConsumptionStateUseCase__MemberInjector implements MemberInjector<BuildComparisonConsumptionStateUseCase> {
  @Override public void inject(BuildComparisonConsumptionStateUseCase target, Scope scope) {
    target.getFormattedPeriodUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetFormattedPeriodUseCase.class);
  }
}
