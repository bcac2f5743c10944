/*
 * Fills the five use-case fields of a ConsumptionEvolutionViewModel by asking the given scope for
 * an instance of each class and assigning it directly. Because of that direct assignment, those
 * fields must be visible to this same-package class rather than private. The factory calls inject
 * right after construction, with the scope it used.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx;
import com.zalvonex.edfetmoi.domain.usecase.common.HasGasContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetConsumptionEvolutionViewStateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetMinMaxYearByEnergyUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.RequestMonthlyGasConsumptionsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionEvolutionViewModel__MemberInjector implements MemberInjector<ConsumptionEvolutionViewModel> {
  @Override
  public void inject(ConsumptionEvolutionViewModel target, Scope scope) {
    // Each lookup is independent of the others, so the order of these assignments does not matter.
    target.getMinMaxYearByEnergyUseCase = scope.getInstance(GetMinMaxYearByEnergyUseCase.class);
    target.getConsumptionEvolutionViewStateUseCase = scope.getInstance(GetConsumptionEvolutionViewStateUseCase.class);
    target.requestMonthlyGasConsumptionsUseCase = scope.getInstance(RequestMonthlyGasConsumptionsUseCase.class);
    target.getSelectedTradeAgreementEntityUseCaseRx = scope.getInstance(GetSelectedTradeAgreementEntityUseCaseRx.class);
    target.hasGasContractUseCase = scope.getInstance(HasGasContractUseCase.class);
  }
}
