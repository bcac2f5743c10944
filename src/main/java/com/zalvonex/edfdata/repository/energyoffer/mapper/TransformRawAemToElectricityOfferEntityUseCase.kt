/*
 * Decodes each CMS entry's JSON data string with Gson into RawAemOfferItem and drops entries it
 * cannot use. It copies the rest into ElectricityOffersEntity, in document order, passing the
 * details image through GetUrlImageFromCmsUseCase.
 */
package com.zalvonex.edfdata.repository.energyoffer.mapper

import com.google.gson.Gson
import com.zalvonex.edfdata.repository.energyoffer.model.ElectricityOffersEntity
import com.zalvonex.edfdata.repository.energyoffer.model.RawAemOfferItem
import com.zalvonex.edfetmoi.data.model.cms.RawAemElectricityOffers
import com.zalvonex.edfetmoi.domain.usecase.common.GetUrlImageFromCmsUseCase

/**
 * Reads the electricity offers of the CMS document. Entries without data, code or title are left
 * out; the details image becomes a full address (null when the entry has none).
 */
class TransformRawAemToElectricityOfferEntityUseCase(
    private val getUrlImageFromCmsUseCase: GetUrlImageFromCmsUseCase
) {

    /**
     * A null contents list gives an empty result. Malformed JSON in any entry makes Gson throw,
     * which fails the whole call rather than skipping that entry.
     */
    fun execute(rawOffers: RawAemElectricityOffers): List<ElectricityOffersEntity> {
        // No Gson setup is needed because the JSON keys come from the @SerializedName annotations
        // on RawAemOfferItem.
        val gson = Gson()
        return rawOffers.contents.orEmpty()
            .mapNotNull { content -> content.data?.let { gson.fromJson(it, RawAemOfferItem::class.java) } }
            .mapNotNull { item ->
                val code = item.code?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                // Only the code is trimmed: " E1 " becomes "E1". The title is only tested for
                // blankness, so " Tarif " is kept with its spaces while "  " drops the entry.
                val title = item.title?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // A missing dateMiseAJour gives lastUpdateTimestamp 0L. A blank details image
                // never reaches GetUrlImageFromCmsUseCase, so no address is built from an empty
                // path.
                ElectricityOffersEntity(
                    code = code,
                    title = title,
                    description = item.description,
                    informations = item.informations,
                    lastUpdateTimestamp = item.lastUpdateTimestamp ?: 0L,
                    offreAppelTitre = item.offreAppelTitre,
                    offreSouscription = item.offreSouscription,
                    offreAppelNum = item.offreAppelNum,
                    offreAppelTexteHaut = item.offreAppelTexteHaut,
                    offreAppelTexteBas = item.offreAppelTexteBas,
                    offreBoutonAppelActif = item.offreBoutonAppelActif,
                    offreBoutonSouscriptionActif = item.offreBoutonSouscriptionActif,
                    offerDetailsSubtitle = item.offerDetailsSubtitle,
                    offerDetailsImage = item.offerDetailsImage
                        ?.takeIf { it.isNotBlank() }
                        ?.let { getUrlImageFromCmsUseCase.execute(it) },
                    offerDetailsDescription = item.offerDetailsDescription,
                    offerDetailsButtonLabel = item.offerDetailsButtonLabel,
                    offerDetailsUrl = item.offerDetailsUrl,
                    offerDetailsLegalMentions = item.offerDetailsLegalMentions,
                )
            }
    }
}
