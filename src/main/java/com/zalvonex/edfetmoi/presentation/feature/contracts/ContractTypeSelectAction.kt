package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.data.model.edf.ContractData

/**
 * Forwards the energy type of the bound contract to onDeliveryPointInfoClicked (the card's
 * delivery-point help) when invoked.
 */
internal class ContractTypeSelectAction(
    private val contractData: ContractData,
    private val fragment: ContractsAndServicesFragmentBase
) : () -> Unit {
    override fun invoke() {
        val energyType = this.contractData.contractItem!!.energy
        this.fragment.onDeliveryPointInfoClicked(energyType)
    }
}
