/*
 * Hides the loader and, only when the contract data carries a contract item, renders the themed
 * contract content into the electricity ComposeView; with a null item the view keeps whatever it
 * showed before.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import androidx.compose.ui.platform.ComposeView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.model.edf.ContractData

internal class ElectricityContractDataUpdate(private val fragment: ContractsAndServicesFragmentBase) : (ContractData) -> Unit {
    override fun invoke(data: ContractData) {
        fragment.showLoader(false)
        if (data.contractItem != null) {
            val electricityView = fragment.requireView().findViewById<ComposeView>(R.id.contract_electricity_compose_view)
            electricityView.setContent { ContractThemedContent(data, fragment)() }
        }
    }
}
