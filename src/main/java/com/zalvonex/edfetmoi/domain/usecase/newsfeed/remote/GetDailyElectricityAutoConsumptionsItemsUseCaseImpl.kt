/*
 * Gives the self-consumption item use case its two lateinit collaborators when it is built.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetDailyElectricityAutoConsumptionsDbUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElectricityAutoConsumptionsROToEntityUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [GetDailyElectricityAutoConsumptionsItemsUseCase] as the Koin start-up module builds it, from
 * the database use case; the transformer is taken from Koin.
 */
class GetDailyElectricityAutoConsumptionsItemsUseCaseImpl(
    getDailyElectricityAutoConsumptionsDbUseCase: GetDailyElectricityAutoConsumptionsDbUseCase
) : GetDailyElectricityAutoConsumptionsItemsUseCase(), KoinComponent {

    init {
        // The database use case comes from the constructor, as the module passes it.
        this.getDailyElectricityAutoConsumptionsDbUseCase = getDailyElectricityAutoConsumptionsDbUseCase
        // get() resolves the transformer when this object is constructed, so a missing Koin
        // definition fails here rather than in execute.
        this.transformDailyElectricityAutoConsumptionsROToEntityUseCase = get<TransformDailyElectricityAutoConsumptionsROToEntityUseCase>()
    }
}
