package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.heating.TransformMonthlyGasConsumptionRoToEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetMonthlyGasConsumptionsDBUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [GetMonthlyGasConsumptionItemsUseCase] as the Koin start-up module builds it, from the database
 * use case; the transformer is taken from Koin.
 */
class GetMonthlyGasConsumptionItemsUseCaseImpl(
    getMonthlyGasConsumptionsDBUseCase: GetMonthlyGasConsumptionsDBUseCase
) : GetMonthlyGasConsumptionItemsUseCase(), KoinComponent {

    init {
        this.getMonthlyGasConsumptionsDBUseCase = getMonthlyGasConsumptionsDBUseCase
        this.transformMonthlyGasConsumptionRoToEntityUseCase = get<TransformMonthlyGasConsumptionRoToEntityUseCase>()
    }
}
