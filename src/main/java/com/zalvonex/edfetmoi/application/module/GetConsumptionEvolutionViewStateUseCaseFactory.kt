/*
 * Registers a Koin factory building the consumption evolution view state implementation with two
 * constructor dependencies taken from the container.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersThreeYearsUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetConsumptionEvolutionViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetConsumptionEvolutionViewStateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionViewStateUseCase

import org.koin.core.module.Module

fun Module.getConsumptionEvolutionViewStateUseCaseFactory() {
    // Without a type argument the definition is keyed to the lambda's return type, the Impl class,
    // and each request builds a new instance.
    factory {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        GetConsumptionEvolutionViewStateUseCaseImpl(get(), get())
    }
}
