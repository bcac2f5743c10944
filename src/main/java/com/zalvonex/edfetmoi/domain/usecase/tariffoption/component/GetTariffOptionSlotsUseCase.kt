package com.zalvonex.edfetmoi.domain.usecase.tariffoption.component

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

/**
 * The off-peak periods of the day of a contract, from its off-peak hours text (e.g.
 * "22H00-06H00" or "01H30-07H30;12H30-14H30"). An offer without off-peak hours, or no hours at
 * all, gives an empty list; a period that does not parse is left out.
 */
class GetTariffOptionSlotsUseCase {

    private val slotToPeriodPair = SlotToPeriodPairMapper(MakePeriodsFromSlotUseCase())
    private val periodPairToLocalTime = PeriodPairToLocalTimeMapper(DateTimeFormat.forPattern("H:mm"))

    fun getSlots(hcHours: String?, tariffOption: Transco03): List<Pair<LocalTime, LocalTime>> {
        if (hcHours.isNullOrBlank() || tariffOption == Transco03.OPTION_BASE) return emptyList()
        return SLOT_PATTERN.findAll(hcHours)
            .mapNotNull { slotToPeriodPair(it.value.replace(" ", "")) }
            .mapNotNull { runCatching { periodPairToLocalTime(it) }.getOrNull() }
            .toList()
    }

    private companion object {
        val SLOT_PATTERN = Regex("""\d{1,2}\s*[Hh:]\s*\d{0,2}\s*-\s*\d{1,2}\s*[Hh:]\s*\d{0,2}""")
    }
}
