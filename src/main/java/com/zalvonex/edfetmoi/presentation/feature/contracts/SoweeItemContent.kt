/*
 * Draws the Sowee entry of the contracts screen: it resolves a subtitle label and hands it, with a
 * subscribe action, to DisplaySoweeContractItem.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvonex.edfdata.repository.contactservice.SoweeLabelsRepository
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee.DisplaySoweeContractItem

internal class SoweeItemContent(
    private val fragment: ContractsAndServicesFragmentBase,
    private val entity: ActionCommercialeEntity?,
    private val pilotageActivated: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Labels come from the fragment's repository and are looked up again on each composition.
        val labels: SoweeLabelsRepository = this.fragment.getSoweeLabels()
        // A label stored under this key wins; only when the lookup returns null is the bundled
        // string resource shown.
        val labelText =
            labels.getSoweeLabel("PILOTAGE_TITRE_PAGE_TEXT")
                ?: stringResource(R.string.contract_and_services_sowee_subtitle_label)
        // The action receives the same entity and pilotage flag that this content was built with.
        DisplaySoweeContractItem(
            labelText,
            SoweeSubscribeAction(this.fragment, this.entity, this.pilotageActivated)
        )
    }
}
