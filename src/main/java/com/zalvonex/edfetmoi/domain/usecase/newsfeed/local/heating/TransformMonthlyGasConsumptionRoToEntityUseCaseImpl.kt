package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.heating

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [TransformMonthlyGasConsumptionRoToEntityUseCase] as the Koin start-up module builds it: the
 * resources come from the Android context given to Koin.
 */
class TransformMonthlyGasConsumptionRoToEntityUseCaseImpl : TransformMonthlyGasConsumptionRoToEntityUseCase(), KoinComponent {

    init {
        resources = get<Context>().resources
    }
}
