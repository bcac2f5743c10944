/*
 * Turns the electricity meter check's answer into a reading type and posts the matching block.
 * False gives ENEDIS_NOT_COMMUNICATING and true gives ENEDIS_GRDF_COMMUNICATING. The type is
 * written to electricityReleveType and then read back from it, so postReleveBlock gets the value
 * that was just set.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

internal class ElectricityReleveTypeObserver(
    private val viewModel: ReleveViewModel,
    private val contract: ContractEntity
) : (Boolean) -> Unit {
    override fun invoke(isLinkyCommunicating: Boolean) {
        viewModel.electricityReleveType.value = when {
            !isLinkyCommunicating -> ReleveType.ENEDIS_NOT_COMMUNICATING
            !isLinkyCommunicating -> ReleveType.GRDF_NOT_COMMUNICATING
            else -> ReleveType.ENEDIS_GRDF_COMMUNICATING
        }

        ReleveViewModel.postReleveBlock(viewModel = viewModel, releveType = viewModel.electricityReleveType.value, contract = contract, isEnedisCommunicating = isLinkyCommunicating, energy = Transco01.ELECTRICITE)
    }
}
