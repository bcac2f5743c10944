/*
 * Turns a consent source type into a popup view state by fetching its energy state and building a
 * popup for the held agreement, which may be null.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentSourceType

import io.reactivex.Single

internal class BuildConsentMainPopupAgreement(
    private val viewModel: NewsFeedErrorViewModel,
    private val agreement: TradeAgreement?
) : (EnergyConsentSourceType) -> Single<ConsentMainPopupViewState> {

    override fun invoke(consentType: EnergyConsentSourceType): Single<ConsentMainPopupViewState> {
        val energyConsentState = viewModel.consentEnergyStateUseCase.getEnergyState(consentType)
        // Non-Content results and errors emitted by buildPopup both become Error, so downstream
        // sees only Content or Error.
        return viewModel.buildConsentPopupUseCase.buildPopup(agreement, energyConsentState)
            .map(ConsentViewStateMapper.instance)
            .onErrorReturn { ConsentMainPopupViewState.Error() }
    }
}
