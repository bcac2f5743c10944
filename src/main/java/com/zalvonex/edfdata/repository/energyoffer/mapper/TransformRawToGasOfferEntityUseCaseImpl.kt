/*
 * Decodes each CMS entry's JSON data string with Gson into RawAemOfferItem and copies its fields
 * into GasOffersEntity, keeping document order. GetGasOffersFromRequestImpl calls it on every
 * fetched document.
 */
package com.zalvonex.edfdata.repository.energyoffer.mapper

import com.google.gson.Gson
import com.zalvonex.edfdata.repository.energyoffer.model.GasOffersEntity
import com.zalvonex.edfdata.repository.energyoffer.model.RawAemOfferItem
import com.zalvonex.edfetmoi.data.model.cms.RawGasOffers

/**
 * Reads the gas offers of the CMS document. Entries without data, code or title are left out.
 */
class TransformRawToGasOfferEntityUseCaseImpl : TransformRawToGasOfferEntityUseCase {

    /**
     * The offreDetails* fields of RawAemOfferItem are ignored, since GasOffersEntity has none. A
     * null contents list gives an empty list. Malformed JSON makes Gson throw and fails the call.
     */
    override fun execute(rawOffers: RawGasOffers): List<GasOffersEntity> {
        val gson = Gson()
        return rawOffers.contents.orEmpty()
            .mapNotNull { content -> content.data?.let { gson.fromJson(it, RawAemOfferItem::class.java) } }
            .mapNotNull { item ->
                val code = item.code?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                // Only the code is trimmed. A title of spaces drops the entry, while " Gaz " is
                // kept with its spaces.
                val title = item.title?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // A missing dateMiseAJour gives lastUpdateTimestamp 0L.
                GasOffersEntity(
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
                )
            }
    }
}
