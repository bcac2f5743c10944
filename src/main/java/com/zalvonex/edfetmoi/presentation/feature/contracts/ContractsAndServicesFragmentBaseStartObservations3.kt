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
 * Observer for electricity contract data. It draws the contract card into the electricity
 * ComposeView when a contract item is present.
 */
internal class ContractsAndServicesFragmentBaseStartObservations3(private val fragment: ContractsAndServicesFragmentBase) : (ContractData) -> Unit {
    override fun invoke(data: ContractData) {
        // The loader is hidden before the null check, so it also goes away when there is no
        // contract item.
        fragment.showLoader(false)
        // With a null contractItem the view is left untouched and keeps any earlier content.
        if (data.contractItem != null) {
            // requireView throws if the fragment has no view, so this may only run while the view
            // exists.
            val electricityView = fragment.requireView().findViewById<ComposeView>(R.id.contract_electricity_compose_view)
            // Each emission replaces this view's whole composition with the new data.
            electricityView.setContent {
                AppTheme {
                    // Arguments are positional, so their order must match
                    // ContractLayoutComposable's parameter list.
                    ContractLayoutComposable(
                        data.contractItem,
                        { fragment.onContractDetailsClick(data.contractItem.transco) },
                        { fragment.onTariffOptionClick() },
                        { fragment.onContractDocumentsClick(data.contractItem.transco) },
                        {
                            // Price-zone info dialog with no title, only the message string.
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
