package com.zalvonex.edfdata.repository.energyoffer.model

/**
 * A gas offer as the CMS describes it. lastUpdateTimestamp is in milliseconds since the epoch.
 */
data class GasOffersEntity(
    val code: String,
    val title: String,
    val description: String?,
    val informations: String?,
    val lastUpdateTimestamp: Long,
    val offreAppelTitre: String?,
    val offreSouscription: String?,
    val offreAppelNum: String?,
    val offreAppelTexteHaut: String?,
    val offreAppelTexteBas: String?,
    val offreBoutonAppelActif: Boolean?,
    val offreBoutonSouscriptionActif: Boolean?,
)
