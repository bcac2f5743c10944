/*
 * Fills GetUsageBreakdownsUseCase's two dependencies by direct field assignment, looking each one
 * up in the scope passed in. The fields must therefore be reachable from this package.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown;

import com.zalvonex.edfdata.repository.usagebreakdown.UsageBreakdownsRepository;
import com.zalvonex.edfetmoi.domain.usecase.common.GetEnergyStateUseCase;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetUsageBreakdownsUseCase__MemberInjector implements MemberInjector<GetUsageBreakdownsUseCase> {
  @Override
  public void inject(GetUsageBreakdownsUseCase target, Scope scope) {
    target.getEnergyStateUseCase = scope.getInstance(GetEnergyStateUseCase.class);
    target.usageBreakdownsRepository = scope.getInstance(UsageBreakdownsRepository.class);
  }
}
