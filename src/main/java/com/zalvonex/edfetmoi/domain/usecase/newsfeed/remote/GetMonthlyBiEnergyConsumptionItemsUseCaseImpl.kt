package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import android.content.Context
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetMonthlyGasConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetSmartMonthlyElecConsumptionsDBUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [GetMonthlyBiEnergyConsumptionItemsUseCase] as the Koin start-up module builds it, from the two
 * energies' database use cases; the resources come from the Android context given to Koin.
 */
class GetMonthlyBiEnergyConsumptionItemsUseCaseImpl(
    getSmartMonthlyElecConsumptionsDBUseCase: GetSmartMonthlyElecConsumptionsDBUseCase,
    getMonthlyGasConsumptionsDBUseCase: GetMonthlyGasConsumptionsDBUseCase,
) : GetMonthlyBiEnergyConsumptionItemsUseCase(), KoinComponent {

    init {
        this.getSmartMonthlyElecConsumptionsDBUseCase = getSmartMonthlyElecConsumptionsDBUseCase
        this.getMonthlyGasConsumptionsDBUseCase = getMonthlyGasConsumptionsDBUseCase
        resources = get<Context>().resources
    }
}
