/*
 * Handles each new subscribed services list: hides the loader, then shows the group and refreshes
 * its adapter, or hides the group unless the Sowee offer is visible.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.view.View
import androidx.constraintlayout.widget.Group
import com.zalvonex.edfetmoi.R

internal class SubscribedServicesUpdate(
    private val fragment: ContractsAndServicesFragmentBase
) : Function1<Any?, Unit> {
    override fun invoke(subscribedServices: Any?) {
        // The cast is unchecked; a value that is not a list throws ClassCastException.
        val services = subscribedServices as List<*>?
        val subscribedServicesGroup =
            this.fragment.requireView().findViewById<Group>(R.id.subscribed_services)
        this.fragment.showLoader(false)
        services?.takeIf { it.isNotEmpty() }?.let {
            subscribedServicesGroup.visibility = View.VISIBLE
            val adapter = this.fragment.subscribedServicesAdapter
            // Only String elements are kept and others are dropped; with a null adapter the group
            // shows but nothing is refreshed.
            adapter?.services = it.filterIsInstance<String>()
            adapter?.notifyDataSetChanged()
        } ?: run {
            // The group stays visible when the Sowee offer is shown in it
            val viewModel = this.fragment.viewModel as ContractAndServiceViewModel
            if (!this.fragment.isSoweeFeatureVisible(viewModel.actionCommercialeState.getValue())) {
                subscribedServicesGroup.visibility = View.GONE
            }
        }
    }
}
