package com.zalvonex.edfdata.repository.energyoffer.model

/**
 * An electricity offer as the CMS describes it. The offre* fields drive the call and subscription
 * buttons of the offer; the offerDetails* fields fill its details page (image as a full address).
 * lastUpdateTimestamp is in milliseconds since the epoch.
 */
data class ElectricityOffersEntity(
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
    val offerDetailsSubtitle: String?,
    val offerDetailsImage: String?,
    val offerDetailsDescription: String?,
    val offerDetailsButtonLabel: String?,
    val offerDetailsUrl: String?,
    val offerDetailsLegalMentions: String?,
)
