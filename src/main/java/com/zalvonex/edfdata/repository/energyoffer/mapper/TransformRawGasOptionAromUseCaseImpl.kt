/*
 * Maps one gas RawAromOption to a TariffOption using the same rules as the electricity mapper.
 * TransformRawToTariffOffersAromEntityUseCaseImpl calls it for each gas option and drops the
 * nulls.
 */
package com.zalvonex.edfdata.repository.energyoffer.mapper

import com.zalvonex.edfdata.repository.energyoffer.model.RawAromOption
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption

/**
 * Criteria with a blank value are dropped, the others trimmed; a blank description becomes null.
 */
class TransformRawGasOptionAromUseCaseImpl : TransformRawGasOptionAromUseCase {
    override fun execute(rawOption: RawAromOption): TariffOption? {
        // Trimming comes before the emptiness test, so a label of spaces returns null.
        val name = rawOption.label?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        // Only criteria values are trimmed: {" zone ": " 3 "} becomes {" zone ": "3"}.
        return TariffOption(
            name = name,
            description = rawOption.description?.trim()?.takeIf { it.isNotEmpty() },
            criteria = rawOption.criteria.orEmpty()
                .filterValues { it.isNotBlank() }
                .mapValues { it.value.trim() }
        )
    }
}
