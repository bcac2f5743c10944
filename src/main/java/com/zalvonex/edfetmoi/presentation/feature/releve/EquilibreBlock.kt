package com.zalvonex.edfetmoi.presentation.feature.releve

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.edelia.AbstractIndexEdelia
import com.zalvonex.edfetmoi.data.model.enums.releve.EnergyOffers
import com.zalvonex.edfetmoi.data.model.enums.releve.IndexInputType
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveEquilibreState
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

/**
 * Classe représentant un block pour la saisie de relève.
 * @param offer offre du contrat
 * @param energy énergie du contrat
 * @param contract contrat lié au block
 * @param inputType type de la saisie [IndexInputType]
 * @param lastIndex dernier index connu
 * @param state état du block [ReleveEquilibreState]
 */
data class EquilibreBlock(
    val offer: EnergyOffers,
    val energy: Transco01?,
    val contract: ContractEntity,
    val inputType: IndexInputType,
    val lastIndex: AbstractIndexEdelia?,
    val state: ReleveEquilibreState
) : InputBlock() {

    /**
     * Builds a block without a known last index: lastIndex is set to null and every other value is
     * passed through unchanged. Use the primary constructor when a previous reading is available.
     */
    constructor(
        offer: EnergyOffers,
        energy: Transco01?,
        contract: ContractEntity,
        inputType: IndexInputType,
        state: ReleveEquilibreState
    ) : this(offer, energy, contract, inputType, null, state)

}
