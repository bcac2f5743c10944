/*
 * Decodes each entry's JSON data string with Gson into RawAemGeneralOfferItem and matches its type
 * to an EnergyOfferType. It then builds a GeneralOfferEntity.
 * GetGeneralDescriptionOffersFromRequestImpl calls it on every fetched document.
 */
package com.zalvonex.edfdata.repository.energyoffer.mapper

import com.google.gson.Gson
import com.zalvonex.edfdata.repository.energyoffer.model.GeneralOfferEntity
import com.zalvonex.edfdata.repository.energyoffer.model.RawAemGeneralOfferItem
import com.zalvonex.edfetmoi.data.model.cms.RawGeneralDescriptionOffer
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType

/**
 * One description per offer tab; entries of an unknown type or without description are left out,
 * and a missing title becomes empty.
 */
class TransformRawToGeneralOfferEntityUseCaseImpl : TransformRawToGeneralOfferEntityUseCase {

    /**
     * Two entries of the same type are both kept, in document order. A null contents list gives an
     * empty list.
     */
    override fun execute(rawGeneralDescription: RawGeneralDescriptionOffer): List<GeneralOfferEntity> {
        val gson = Gson()
        // The type is trimmed and compared to constant names ignoring case, so a value that
        // differs from a name only in case or surrounding spaces still matches. A null type
        // matches nothing.
        return rawGeneralDescription.contents.orEmpty()
            .mapNotNull { content -> content.data?.let { gson.fromJson(it, RawAemGeneralOfferItem::class.java) } }
            .mapNotNull { item ->
                val type = EnergyOfferType.values()
                    .firstOrNull { it.name.equals(item.type?.trim(), ignoreCase = true) }
                    ?: return@mapNotNull null
                // A blank additionalInformation also becomes null, while a blank title is kept.
                val description = item.description?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                GeneralOfferEntity(
                    energyOfferType = type,
                    title = item.title.orEmpty(),
                    description = description,
                    additionalInformation = item.additionalInformation?.takeIf { it.isNotBlank() },
                )
            }
    }
}
