/*
 * Sends a click tracking event described by an array resource when the card's know-more control is
 * pressed; the second argument is null.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils

internal class KnowMoreTrackingAction(private val fragment: ContractsAndServicesFragmentBase) : () -> Unit {
    override fun invoke() {
        this.fragment.viewModel
        TrackingUtils.sendClickEventFromResource(
            R.array.Know_More_Button_Vert_Contrats_Services_TC_Click,
            null
        )
    }
}
