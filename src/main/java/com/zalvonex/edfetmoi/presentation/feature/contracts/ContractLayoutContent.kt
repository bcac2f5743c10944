package com.zalvonex.edfetmoi.presentation.feature.contracts

import androidx.compose.runtime.Composable
import com.zalvonex.edfetmoi.data.model.edf.ContractData
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ContractLayoutComposable

/**
 * Composable body for one contract card (its observers draw it only for a contract item). Each callback is a small action class bound to this
 * contract and fragment.
 */
internal class ContractLayoutContent(
    private val contractData: ContractData,
    private val fragment: ContractsAndServicesFragmentBase
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val model = this.contractData.contractItem!!
        val tariffOptionTariffLinesViewState =
            this.contractData.tariffOptionTariffLinesViewState
        val viewModel = this.fragment.viewModel
        // Arguments are positional, and every action is a () -> Unit, so swapping two of them
        // would still compile but wire the wrong click.
        ContractLayoutComposable(
            model,
            ContractTypeSelectAction(this.contractData, this.fragment),
            PowerInfoAction(this.fragment),
            TerminateContractAction(this.contractData, this.fragment),
            PriceZoneInfoAction(this.fragment),
            OfferInfoTrackingAction(this.fragment),
            HomeNavigationAction(this.fragment),
            tariffOptionTariffLinesViewState,
            viewModel,
            KnowMoreTrackingAction(this.fragment)
        )
    }
}
