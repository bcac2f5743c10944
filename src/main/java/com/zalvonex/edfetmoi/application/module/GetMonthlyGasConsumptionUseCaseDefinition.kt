package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.MonthlyGasConsumptionsLocalRepository
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMonthlyGasConsumptionUseCaseDefinition : (Scope, ParametersHolder) -> GetMonthlyGasConsumptionUseCase {


    override fun invoke(scope: Scope, holder: ParametersHolder): GetMonthlyGasConsumptionUseCase {
        // Backed by the local gas repository rather than MonthlyGasConsumptionsRepository.

        val uc = GetMonthlyGasConsumptionUseCaseImpl()
        // The repository is assigned after construction because the use case is built with no
        // arguments.
        return uc
    }
}
