/*
 * Turns a commercial-action request result into the Sowee block of the contracts screen. It hides
 * the loader and asks the fragment whether the block shows for this result. If it does, it picks
 * at most one entity, reads the pilotage flag and renders the fragment's SoweeContent into the
 * ComposeView. Views are read through requireView, so it must only run while the fragment's view
 * exists.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeId
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeStatus
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ActionCommercialeRequestResult
import com.zalvonex.edfetmoi.domain.usecase.equipmentscontrol.IsPilotageVisibleUseCase

internal class ActionCommercialeStateUpdate(private val fragment: ContractsAndServicesFragmentBase) : (ActionCommercialeRequestResult) -> Unit {
    override fun invoke(result: ActionCommercialeRequestResult) {
        fragment.showLoader(false)
        val soweeView = fragment.requireView().findViewById<ComposeView>(R.id.soweeContractItem)
        // Otherwise the view goes GONE and takes no space; the picto and title are left as
        // they were.
        if (fragment.isSoweeFeatureVisible(result)) {
            // A result that is not the success variant yields an empty list, so entity is null,
            // yet the block still renders when the fragment allows it.
            val success = result as? ActionCommercialeRequestResult.ActionCommercialeRequestSuccess
            val entities = success?.entities ?: emptyList()
            // First known commercial action, kept only when its status is known too
            val entity = entities
                .firstOrNull { it.commercialeId != ActionCommercialeId.SOUSCRIPTION_INCONNU }
                ?.takeIf { it.statutId != ActionCommercialeStatus.STATUS_INCONNU }
            // The lazy repository is cast to EnablerConfigurationRepository, which throws if it
            // holds another type; the use case is built anew on each call.
            val isPilotageVisible = IsPilotageVisibleUseCase(fragment.enablerRepositoryLazy.value as EnablerConfigurationRepository).isPilotageVisible()
            // The heading shows together with the Sowee block.
            fragment.requireView().findViewById<ImageView>(R.id.contract_service_picto).setVisibility(View.VISIBLE)
            fragment.requireView().findViewById<TextView>(R.id.subscribed_services_title).setVisibility(View.VISIBLE)
            soweeView.setContent {
                fragment.SoweeContent(entity, isPilotageVisible)
            }
            soweeView.setVisibility(View.VISIBLE)
        }
        else soweeView.setVisibility(View.GONE)
    }
}
