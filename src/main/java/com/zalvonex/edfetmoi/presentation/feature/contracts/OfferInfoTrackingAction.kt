/*
 * Sends the click tracking event for the card's offer information control, taken from an array
 * resource, when invoked.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils

internal class OfferInfoTrackingAction(private val fragment: ContractsAndServicesFragmentBase) : () -> Unit {
    override fun invoke() {
        this.fragment.viewModel
        TrackingUtils.sendClickEventFromResource(
            R.array.Offre_Vertes_Contrats_Services_Information_TC_Click,
            null
        )
    }
}
