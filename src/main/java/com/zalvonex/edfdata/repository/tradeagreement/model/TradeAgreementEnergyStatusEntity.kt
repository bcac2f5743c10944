package com.zalvonex.edfdata.repository.tradeagreement.model

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

/**
 * The state of one energy of a trade agreement: the status of its last contract
 * (e.g. CONTRAT_ACTIF, CONTRAT_RESILIE) and, once terminated, its ending date (ISO date).
 */
data class TradeAgreementEnergyStatusEntity(
    val energy: Transco01?,
    val lastContractStatus: String?,
    val lastContractEndingDate: String?
)
