/*
 * Describes one energy offer for display: name, description, color, current price text, offer type
 * and its tariff options are required, while every call, subscription and offer-detail field is
 * nullable.
 */
package com.zalvonex.edfetmoi.domain.data.energyoffers

/**
 * The two button flags are nullable Booleans, so null is distinct from false for callers.
 */
data class EnergyOfferItem(
    val name: String,
    val description: String,
    val informations: String?,
    val color: String,
    val code: String?,
    val currentPriceInfo: String,
    val energyOfferType: EnergyOfferType,
    val tariffOptionList: List<TariffOption>,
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
