package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.MonthlyGasConsumptionsLocalRepository
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMonthlyGasConsumptionUseCaseDefinition : (Scope, ParametersHolder) -> GetMonthlyGasConsumptionUseCase {


    override fun invoke(scope: Scope, holder: ParametersHolder): GetMonthlyGasConsumptionUseCase {
        // Backed by the local gas repository rather than MonthlyGasConsumptionsRepository.
        val localRepository = scope.get<MonthlyGasConsumptionsLocalRepository>()

        val uc = GetMonthlyGasConsumptionUseCase()
        // The repository is assigned after construction because the use case is built with no
        // arguments.
        uc.repository = localRepository
        return uc
    }
}
