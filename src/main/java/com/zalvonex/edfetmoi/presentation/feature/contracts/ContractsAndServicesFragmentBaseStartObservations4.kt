package com.zalvonex.edfetmoi.presentation.feature.contracts

import androidx.compose.ui.platform.ComposeView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as Resources
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentActivity
import com.zalvonex.edfetmoi.data.model.edf.ContractData
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ContractLayoutComposable

/**
 * Observer for gas contract data. It has the same flow as the electricity observer but targets the
 * gas ComposeView.
 */
internal class ContractsAndServicesFragmentBaseStartObservations4(private val fragment: ContractsAndServicesFragmentBase) : (ContractData) -> Unit {
    override fun invoke(data: ContractData) {
        // The loader is hidden before the null check, so a missing contract item still clears it.
        fragment.showLoader(false)
        // With a null contractItem the gas view keeps whatever it showed before.
        if (data.contractItem != null) {
            // requireView throws when the fragment has no view, so this must run while the view
            // exists.
            val gasView = fragment.requireView().findViewById<ComposeView>(R.id.contract_gas_compose_view)
            // Each new ContractData replaces the full composition of the gas view.
            gasView.setContent {
                AppTheme {
                    // Arguments are positional, so their order must match
                    // ContractLayoutComposable's parameter list.
                    ContractLayoutComposable(
                        data.contractItem,
                        { fragment.onContractDetailsClick(data.contractItem.transco) },
                        { fragment.onTariffOptionClick() },
                        { fragment.onContractDocumentsClick(data.contractItem.transco) },
                        {
                            // Price-zone info dialog with a null title and only the message
                            // string.
                            EDFAlertDialogUtils.showAlertDialog(
                                fragment.getFragmentActivity(),
                                EDFAlertDialogType.INFO,
                                null,
                                Resources.string.contract_and_services_price_zone_info
                            )
                        },
                        {
                            fragment.viewModel
                            TrackingUtils.trackEvent(Resources.array.Offre_Vertes_Contrats_Services_Information_TC_Click, null)
                        },
                        {},
                        data.tariffOptionTariffLinesViewState,
                        fragment.viewModel,
                        {
                            fragment.viewModel
                            TrackingUtils.trackEvent(Resources.array.Know_More_Button_Vert_Contrats_Services_TC_Click, null)
                        }
                    )
                }
            }
        }
    }
}
