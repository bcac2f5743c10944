/*
 * Wraps the contract card content in AppTheme so the card is drawn with the app's styling.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import androidx.compose.runtime.Composable
import com.zalvonex.edfetmoi.data.model.edf.ContractData
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme

internal class ContractThemedContent(
    private val contractData: ContractData,
    private val fragment: ContractsAndServicesFragmentBase
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme {
            // Builds a new content object for this contract and fragment and calls it at once
            // inside the theme.
            ContractLayoutContent(this.contractData, this.fragment)()
        }
    }
}
