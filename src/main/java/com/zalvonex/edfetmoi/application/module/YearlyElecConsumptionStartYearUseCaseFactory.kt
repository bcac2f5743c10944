/*
 * Gives Koin a factory lambda that resolves the yearly electricity datastore and the selected
 * trade agreement use case, then sets both as properties on a new start-year use case.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionStartYearUseCase
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.YearlyElecConsumptionsDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val yearlyElecConsumptionStartYearUseCaseFactory: Function2<Scope, ParametersHolder, GetYearlyElecConsumptionStartYearUseCase> =
    { scope: Scope, _: ParametersHolder ->
        val datastore: YearlyElecConsumptionsDatastore = scope.get()
        val selectedTradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx = scope.get()
        GetYearlyElecConsumptionStartYearUseCase().apply {
            // this. is required since the local datastore shadows the property of the same name.
            this.datastore = datastore
            this.tradeAgreementUseCase = selectedTradeAgreementUseCase
        }
    }
