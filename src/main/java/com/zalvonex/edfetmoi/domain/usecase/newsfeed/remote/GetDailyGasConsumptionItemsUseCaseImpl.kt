package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [GetDailyGasConsumptionItemsUseCase] as the Koin start-up module builds it, from the database
 * use case; the transformer is taken from Koin.
 */
class GetDailyGasConsumptionItemsUseCaseImpl(
    getDailyGasConsumptionsDBUseCase: GetDailyGasConsumptionsDBUseCase
) : GetDailyGasConsumptionItemsUseCase(), KoinComponent {

    init {
        this.getDailyGasConsumptionsDBUseCase = getDailyGasConsumptionsDBUseCase
        this.transformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase = get<TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase>()
    }
}
