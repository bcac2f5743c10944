package com.zalvonex.edfdata.repository.ejp.mapper

import com.zalvonex.edfdata.repository.ejp.model.EffacementDateEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import com.zalvonex.edfetmoi.data.model.akamai.Effacement
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import org.joda.time.LocalDate

/**
 * The calendar of the requested option (matched on its value, ignoring case) as dated day types.
 * Days without a readable date are left out; an unknown status becomes NO_DATA.
 */
class TransformRawToEffacementUseCase {

    fun execute(effacement: Effacement, option: EnergyOfferType): List<EffacementDateEntity> =
        effacement.effacementContent?.options.orEmpty()
            .firstOrNull { it.option.equals(option.value, ignoreCase = true) }
            ?.calendrier.orEmpty()
            .mapNotNull { day ->
                val date = day.dateApplication?.trim()?.takeIf { it.isNotEmpty() }
                    ?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
                    ?: return@mapNotNull null
                EffacementDateEntity(
                    date = date,
                    typeOfDay = day.statut?.let { TypeOfDay.getEnum(it) } ?: TypeOfDay.NO_DATA
                )
            }
            .sortedBy { it.date }
}
