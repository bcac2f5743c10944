package com.zalvonex.edfetmoi.data.model.cms

import com.google.gson.annotations.SerializedName

/**
 * Raw offer data from the CMS.
 *
 * @property code offer code
 * @property description offer description
 * @property informations offer informations
 * @property title title
 * @property order order of the offer
 * @property lastUpdateTimestamp timestamp of the last tariff update
 * @property offreAppelTitre call title
 * @property offreSouscription subscription
 * @property offreAppelNum call number
 * @property offreAppelTexteHaut call up text
 * @property offreAppelTexteBas call down text
 * @property offreBoutonSouscriptionActif whether the subscription button is active
 * @property offreBoutonAppelActif whether the call button is active
 * @property offerDetailsSubtitle subtitle of the details screen
 * @property offerDetailsImage image of the details screen
 * @property offerDetailsDescription description of the details screen
 * @property offerDetailsButtonLabel label of the URL button of the details screen
 * @property offerDetailsUrl URL of the details screen
 * @property offerDetailsLegalMentions legal mentions of the details screen
 */
data class RawDataElectricityOffer(
    @SerializedName("OFFRE_code") val code: String,
    @SerializedName("OFFRE_description") val description: String?,
    @SerializedName("OFFRE_informations") val informations: String?,
    @SerializedName("OFFRE_titre") val title: String,
    @SerializedName("OFFRE_ordre") val order: Int,
    @SerializedName("OFFRE_date_maj_tarif") val lastUpdateTimestamp: Long,
    @SerializedName("OFFRE_appel_titre") val offreAppelTitre: String?,
    @SerializedName("OFFRE_souscription") val offreSouscription: String?,
    @SerializedName("OFFRE_appel_num") val offreAppelNum: String?,
    @SerializedName("OFFRE_appel_texte_haut") val offreAppelTexteHaut: String?,
    @SerializedName("OFFRE_appel_texte_bas") val offreAppelTexteBas: String?,
    @SerializedName("OFFRE_BOUTON_SOUSCRIPTION_ACTIF") val offreBoutonSouscriptionActif: Boolean?,
    @SerializedName("OFFRE_BOUTON_APPEL_ACTIF") val offreBoutonAppelActif: Boolean?,
    @SerializedName("OFFRE_details_subtitle") val offerDetailsSubtitle: String?,
    @SerializedName("OFFRE_details_image") val offerDetailsImage: String?,
    @SerializedName("OFFRE_details_description") val offerDetailsDescription: String?,
    @SerializedName("OFFRE_details_url_label_button") val offerDetailsButtonLabel: String?,
    @SerializedName("OFFRE_details_url") val offerDetailsUrl: String?,
    @SerializedName("OFFRE_details_legal_mentions") val offerDetailsLegalMentions: String?
)
