/*
 * Reads the consent state for electricity and for gas from the same consent list, then merges the
 * two into one consent source type through StatesByEnergiesCombiner.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consent.Consent
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentSourceType

import io.reactivex.Single

internal class BuildConsentMainPopupConsents(private val viewModel: NewsFeedErrorViewModel) :
    (List<Consent>) -> Single<EnergyConsentSourceType> {

    override fun invoke(consents: List<Consent>): Single<EnergyConsentSourceType> {
        val stateByElec =
            viewModel.consentStateUseCase.getState(Transco01.ELECTRICITE, consents)

        val stateByGas =
            viewModel.consentStateUseCase.getState(Transco01.GAZ, consents)

        // zip emits once both Singles succeed and fails as soon as either one fails.
        return Single.zip(stateByElec, stateByGas, StatesByEnergiesCombiner(viewModel))
    }
}
