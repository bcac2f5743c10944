package com.zalvonex.edfetmoi.presentation.feature.releve

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.enums.releve.EnergyOffers
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveEnedisState
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import org.joda.time.LocalDate

/**
 * Block ENEDIS.
 * @param offer offre d'énergie: [EnergyOffers]
 * @param energy énergie: [Transco01]
 * @param contract contrat: [ContractEntity]
 * @param dateNextRealStatement date de la prochaine relève: [LocalDate]
 * @param state état du block: [ReleveEnedisState]
 */
data class EnedisBlock(
    val offer: EnergyOffers,
    val energy: Transco01?,
    val contract: ContractEntity,
    val dateNextRealStatement: LocalDate?,
    val state: ReleveEnedisState
) : ReleveBlock()
