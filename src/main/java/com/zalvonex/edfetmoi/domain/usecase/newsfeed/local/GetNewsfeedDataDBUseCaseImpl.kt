package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.MergeElectricityNewsFeedItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.MergeGasNewsFeedItemsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [GetNewsfeedDataDBUseCase] as the Koin start-up module builds it, from the consent type and the
 * two single-energy merges; the bi-energy and weather use cases are taken from Koin.
 */
class GetNewsfeedDataDBUseCaseImpl(
    getEnergyConsentTypeUseCase: GetEnergyConsentTypeUseCase,
    mergeElectricityNewsFeedItemsUseCase: MergeElectricityNewsFeedItemsUseCase,
    mergeGasNewsFeedItemsUseCase: MergeGasNewsFeedItemsUseCase,
) : GetNewsfeedDataDBUseCase(), KoinComponent {

    init {
        this.getEnergyConsentTypeUseCase = getEnergyConsentTypeUseCase
        this.mergeElectricityNewsFeedItemsUseCase = mergeElectricityNewsFeedItemsUseCase
        this.mergeGasNewsFeedItemsUseCase = mergeGasNewsFeedItemsUseCase
        getDailyBiEnergyConsumptionItemsUseCase = get()
        getMonthlyBiEnergyConsumptionItemsUseCase = get()
        getDailyWeatherItemsUseCase = get()
    }
}
