package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [GetDailyElecConsumptionItemsUseCase] as the Koin start-up module builds it, from the database
 * use case; the transformer is taken from Koin.
 */
class GetDailyElecConsumptionItemsUseCaseImpl(
    getSmartDailyElecConsumptionsDBUseCase: GetSmartDailyElecConsumptionsDBUseCase
) : GetDailyElecConsumptionItemsUseCase(), KoinComponent {

    init {
        this.getSmartDailyElecConsumptionsDBUseCase = getSmartDailyElecConsumptionsDBUseCase
        this.transformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase = get<TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase>()
    }
}
