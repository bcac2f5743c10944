/*
 * Gives Koin a factory lambda that resolves the yearly gas datastore and the selected trade
 * agreement use case, then sets both as properties on a new gas start-year use case.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionStartYearUseCase
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.YearlyGasConsumptionsDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val yearlyGasConsumptionStartYearUseCaseFactory: Function2<Scope, ParametersHolder, GetYearlyGasConsumptionStartYearUseCase> =
    { scope: Scope, _: ParametersHolder ->
        val datastore: YearlyGasConsumptionsDatastore = scope.get()
        val selectedTradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx = scope.get()
        GetYearlyGasConsumptionStartYearUseCase().apply {
            // Without this., the assignment would target the local datastore that shadows this
            // property.
            this.datastore = datastore
            this.tradeAgreementUseCase = selectedTradeAgreementUseCase
        }
    }
