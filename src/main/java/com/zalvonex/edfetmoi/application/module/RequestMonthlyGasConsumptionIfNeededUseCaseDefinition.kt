/*
 * Koin definition that assembles a RequestMonthlyGasConsumptionIfNeededUseCase from three
 * collaborators resolved in the scope: a GetSelectedTradeAgreementEntityUseCaseRx, a
 * HasGasContractUseCase and a RequestMonthlyGasConsumptionsUseCase.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.common.HasGasContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.RequestMonthlyGasConsumptionIfNeededUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.RequestMonthlyGasConsumptionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestMonthlyGasConsumptionIfNeededUseCaseDefinition :
    (Scope, ParametersHolder) -> RequestMonthlyGasConsumptionIfNeededUseCase {

    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): RequestMonthlyGasConsumptionIfNeededUseCase {
        // All three collaborators are resolved in this order before the use case is created, so a
        // missing definition throws before any half-wired instance exists.
        val getSelectedTradeAgreementEntityUseCaseRx = scope.get<GetSelectedTradeAgreementEntityUseCaseRx>()
        val hasGasContractUseCase = scope.get<HasGasContractUseCase>()
        val requestMonthlyGasConsumptionsUseCase = scope.get<RequestMonthlyGasConsumptionsUseCase>()

        // The use case has no constructor arguments and receives its collaborators as properties.
        // The apply block assigns all three before the instance is returned.
        return RequestMonthlyGasConsumptionIfNeededUseCase().apply {
            this.getSelectedTradeAgreementEntityUseCaseRx = getSelectedTradeAgreementEntityUseCaseRx
            this.hasGasContractUseCase = hasGasContractUseCase
            this.requestMonthlyGasConsumptionsUseCase = requestMonthlyGasConsumptionsUseCase
        }
    }

}
