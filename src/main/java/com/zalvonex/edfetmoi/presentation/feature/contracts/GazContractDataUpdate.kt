/*
 * Works like the electricity callback but targets the gas ComposeView: hides the loader, and
 * renders themed contract content only when the data has a contract item.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import androidx.compose.ui.platform.ComposeView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.model.edf.ContractData

internal class GazContractDataUpdate(private val fragment: ContractsAndServicesFragmentBase) : (ContractData) -> Unit {
    override fun invoke(data: ContractData) {
        fragment.showLoader(false)
        if (data.contractItem != null) {
            val gasView = fragment.requireView().findViewById<ComposeView>(R.id.contract_gas_compose_view)
            gasView.setContent { ContractThemedContent(data, fragment)() }
        }
    }
}
