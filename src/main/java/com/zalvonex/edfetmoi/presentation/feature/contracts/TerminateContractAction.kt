/*
 * Passes the bound contract's energy type to the fragment's terminate handler when invoked.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.data.model.edf.ContractData

internal class TerminateContractAction(
    private val contractData: ContractData,
    private val fragment: ContractsAndServicesFragmentBase
) : () -> Unit {
    override fun invoke() {
        // Throws NullPointerException if the contract has no item.
        val energyType = this.contractData.contractItem!!.energy
        this.fragment.onTerminateContractClicked(energyType)
    }
}
