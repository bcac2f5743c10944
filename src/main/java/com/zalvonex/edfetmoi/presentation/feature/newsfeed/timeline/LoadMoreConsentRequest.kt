/*
 * Builds a consumption request Single for the given consent type through the view model's use
 * case, anchored at viewModel.now with fromZero false and requestFromPastMonth true; nothing
 * subscribes to it here.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType
import io.reactivex.Single

class LoadMoreConsentRequest(private val viewModel: NewsFeedViewModel) : (EnergyConsentType) -> Single<List<Any>> {

    override fun invoke(energyConsentType: EnergyConsentType) =
            viewModel.getConsumptionRequestUseCase.execute(
                    energyConsentType,
                    viewModel.now,
                    fromZero = false,
                    requestFromPastMonth = true
            )
}
