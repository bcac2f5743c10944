package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersThreeYearsUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetConsumptionEvolutionViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetConsumptionEvolutionViewStateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionViewStateUseCase

import org.koin.core.module.Module

fun Module.getConsumptionEvolutionViewStateUseCaseFactory() {
    factory {
        // Arguments are passed by position, so they must follow the constructor's parameter order.
        // The explicit type arguments fix which binding each get resolves.
        GetConsumptionEvolutionViewStateUseCaseImpl(get(), get())
    }
}
