/*
 * Hides the loader, then hands the eligibility services state to the fragment, which does all the
 * rendering itself.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.presentation.feature.contracts.services.EligibilityServicesViewState

internal class EligibilityServicesStateUpdate(private val fragment: ContractsAndServicesFragmentBase) : (EligibilityServicesViewState) -> Unit {
    override fun invoke(state: EligibilityServicesViewState) {
        fragment.showLoader(false)
        fragment.onEligibilityServicesLoaded(state)
    }
}
