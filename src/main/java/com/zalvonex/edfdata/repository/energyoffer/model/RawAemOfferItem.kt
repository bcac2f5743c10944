package com.zalvonex.edfdata.repository.energyoffer.model

import com.google.gson.annotations.SerializedName

/**
 * The data of one offer entry of the CMS offers documents (electricity and gas). The
 * offreDetails* keys only appear in the electricity document. dateMiseAJour is in milliseconds
 * since the epoch.
 */
data class RawAemOfferItem(
    @SerializedName("code") val code: String?,
    @SerializedName("titre") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("informations") val informations: String?,
    @SerializedName("dateMiseAJour") val lastUpdateTimestamp: Long?,
    @SerializedName("offreAppelTitre") val offreAppelTitre: String?,
    @SerializedName("offreSouscription") val offreSouscription: String?,
    @SerializedName("offreAppelNum") val offreAppelNum: String?,
    @SerializedName("offreAppelTexteHaut") val offreAppelTexteHaut: String?,
    @SerializedName("offreAppelTexteBas") val offreAppelTexteBas: String?,
    @SerializedName("offreBoutonAppelActif") val offreBoutonAppelActif: Boolean?,
    @SerializedName("offreBoutonSouscriptionActif") val offreBoutonSouscriptionActif: Boolean?,
    @SerializedName("offreDetailsSousTitre") val offerDetailsSubtitle: String?,
    @SerializedName("offreDetailsImage") val offerDetailsImage: String?,
    @SerializedName("offreDetailsDescription") val offerDetailsDescription: String?,
    @SerializedName("offreDetailsBoutonLibelle") val offerDetailsButtonLabel: String?,
    @SerializedName("offreDetailsUrl") val offerDetailsUrl: String?,
    @SerializedName("offreDetailsMentionsLegales") val offerDetailsLegalMentions: String?,
)

/**
 * The data of one entry of the CMS document describing the offer tabs: type names the tab
 * ("GAS", "ELEC_MARKET" or "ELEC_REGULATED").
 */
data class RawAemGeneralOfferItem(
    @SerializedName("type") val type: String?,
    @SerializedName("titre") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("informationsComplementaires") val additionalInformation: String?,
)
