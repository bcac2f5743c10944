/*
 * Zip combiner that hands the electricity and gas consent states, in that argument order, to the
 * view model's use case to get one consent source type.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error

import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentSourceType
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentState

internal class StatesByEnergiesCombiner(private val viewModel: NewsFeedErrorViewModel) :
    (EnergyConsentState, EnergyConsentState) -> EnergyConsentSourceType {

    override fun invoke(
        elecConsentState: EnergyConsentState,
        gasConsentState: EnergyConsentState
    ) = viewModel.consentStateFromElecAndGazUseCase.getStateFromElecAndGaz(elecConsentState, gasConsentState)
}
