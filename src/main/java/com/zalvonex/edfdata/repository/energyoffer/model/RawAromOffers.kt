package com.zalvonex.edfdata.repository.energyoffer.model

import com.google.gson.annotations.SerializedName

/**
 * The offers API's answer: the offers on sale, each with its energy, market and tariff options.
 */
data class RawAromOffers(
    @SerializedName("offres") val offers: List<RawAromOffer>?,
)

/**
 * energy is "ELEC" or "GAZ"; market is "REGULE" for a regulated tariff, anything else is a market
 * offer.
 */
data class RawAromOffer(
    @SerializedName("codeOffre") val code: String?,
    @SerializedName("energie") val energy: String?,
    @SerializedName("typeMarche") val market: String?,
    @SerializedName("options") val options: List<RawAromOption>?,
)

/**
 * One tariff option of an offer and the criteria it is sold under (e.g. subscribed power).
 */
data class RawAromOption(
    @SerializedName("libelle") val label: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("criteres") val criteria: Map<String, String>?,
)

/**
 * The price grids of one offer, each valid from dateDebut (included) to dateFin (excluded, open
 * when missing), dates as yyyy-MM-dd.
 */
data class RawAromOfferDetail(
    @SerializedName("codeOffre") val code: String?,
    @SerializedName("energie") val energy: String?,
    @SerializedName("grillesPrix") val priceGrids: List<RawAromPriceGrid>?,
)

data class RawAromPriceGrid(
    @SerializedName("dateDebut") val startDate: String?,
    @SerializedName("dateFin") val endDate: String?,
    @SerializedName("lignes") val lines: List<RawAromPriceLine>?,
)

/**
 * One price of a grid: what it prices (subscription, kWh of a period...), under which criteria, the
 * amount excluding and including taxes and its unit.
 */
data class RawAromPriceLine(
    @SerializedName("critere") val criteria: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("periode") val period: String?,
    @SerializedName("montantHT") val amountExclTax: Double?,
    @SerializedName("montantTTC") val amountInclTax: Double?,
    @SerializedName("unite") val unit: String?,
)
