/*
 * Opens the Sowee subscription fragment when invoked, passing the commercial action identifier and
 * the pilotage flag as arguments.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee.SubscriptionSoweeFragment

internal class SoweeSubscribeAction(
    private val fragment: ContractsAndServicesFragmentBase,
    private val entity: ActionCommercialeEntity?,
    private val pilotageActivated: Boolean
) : () -> Unit {
    override fun invoke() {
        val activity = this.fragment.requireFragmentActivity()
        // Stays null when no entity was given, so the bundle then carries a null identifier under
        // its key.
        var actionCommercialId: String? = null
        entity?.let { ac ->
            actionCommercialId = ac.identifiant
        }

        val f: Fragment = SubscriptionSoweeFragment()
        val bundle = Bundle()
        bundle.putString("ActionCommercialId", actionCommercialId)
        bundle.putBoolean("isPilotageActivated", pilotageActivated)
        f.arguments = bundle
        // Navigation goes through ContractAndServiceNavigator with the activity resolved before
        // the fragment was built.
        ContractAndServiceNavigator.navigateTo(activity, f)
    }
}
