/*
 * Fills the isElectricHeaterActivateUseCase field of a
 * TransformUsageBreakdownEntityIntoUsageBreakdownUseCase from the given Toothpick scope by
 * assigning it directly.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformUsageBreakdownEntityIntoUsageBreakdownUseCase__MemberInjector implements MemberInjector<TransformUsageBreakdownEntityIntoUsageBreakdownUseCase> {
  @Override public void inject(TransformUsageBreakdownEntityIntoUsageBreakdownUseCase target, Scope scope) {
    // The instance comes from the scope's own binding for that class.
    target.isElectricHeaterActivateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.conso.breakdown.IsElectricHeaterActivateUseCase.class);
  }
}
