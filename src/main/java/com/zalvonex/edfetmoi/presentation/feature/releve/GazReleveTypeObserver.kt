/*
 * Turns the gas meter check's answer into a reading type and posts the gas block. True gives
 * GAZPAR_COMMUNICATING and false gives GRDF_NOT_COMMUNICATING. The gas flag goes into
 * postReleveBlock's isEnedisCommunicating parameter. That parameter only matters for electricity,
 * so a communicating gas meter always ends up in the ENEDIS_GAZPAR_COMMUNICATING state.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

internal class GazReleveTypeObserver(
    private val viewModel: ReleveViewModel,
    private val contract: ContractEntity
) : (Boolean) -> Unit {
    override fun invoke(isGasparCommunicating: Boolean) {
        viewModel.gazReleveType.value = when {
            isGasparCommunicating == true -> ReleveType.GAZPAR_COMMUNICATING
            isGasparCommunicating == false -> ReleveType.GRDF_NOT_COMMUNICATING
            else -> ReleveType.ENEDIS_GRDF_COMMUNICATING
        }

        ReleveViewModel.postReleveBlock(viewModel = viewModel, releveType = viewModel.gazReleveType.value, contract = contract, isEnedisCommunicating = isGasparCommunicating, energy = Transco01.GAZ)
    }
}
