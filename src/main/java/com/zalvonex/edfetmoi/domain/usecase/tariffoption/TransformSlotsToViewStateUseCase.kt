package com.zalvonex.edfetmoi.domain.usecase.tariffoption

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionCursor
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionLegend
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionSlot
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionViewState
import org.joda.time.LocalTime

/**
 * Turns the off-peak periods of the day into the day bar: off-peak (HC) slots at those periods,
 * peak (HP) slots between them, or one base slot when there are none; the cursor marks the
 * current time. Each slot's length is where it ends, as a fraction of the day.
 */
object TransformSlotsToViewStateUseCase {

    /** The screen the bar is built for. */
    enum class Source {
        DASHBOARD,
        TARIFF_OPTION
    }

    private const val MINUTES_IN_DAY = 24 * 60f
    private const val FALLBACK_COLOR = "#B0B0B0"

    fun transform(
        hcPeriods: List<Pair<LocalTime, LocalTime>>,
        pricingStructure: Transco03,
        source: Source
    ): TariffOptionViewState {
        // Periods crossing midnight are split in two, then all are put in day order.
        val hcRanges = hcPeriods.flatMap { (start, end) ->
            val from = fraction(start)
            val to = if (end.hourOfDay == 23 && end.minuteOfHour == 59) 1f else fraction(end)
            if (to > from) listOf(from to to) else listOf(from to 1f, 0f to to)
        }.filter { it.second > it.first }.sortedBy { it.first }

        val slots = mutableListOf<TariffOptionSlot>()
        if (hcRanges.isEmpty()) {
            slots.add(slot(1f, if (pricingStructure == Transco03.OPTION_BASE) Transco12.BASE else Transco12.HP))
        } else {
            var position = 0f
            hcRanges.forEach { (from, to) ->
                if (from > position) slots.add(slot(from, Transco12.HP))
                if (to > position) slots.add(slot(to, Transco12.HC))
                position = maxOf(position, to)
            }
            if (position < 1f) slots.add(slot(1f, Transco12.HP))
        }

        val now = LocalTime.now()
        val cursor = TariffOptionCursor(fraction(now), now.toString("HH:mm"))

        // The legend lists each heading of the bar once, in bar order.
        val legends = slots.mapNotNull { it.pricingType }.distinct().map {
            TariffOptionLegend(ToothpickUtils.getString(it.defaultValue), color(it))
        }

        return TariffOptionViewState.BlocView(
            title = if (source == Source.DASHBOARD) ToothpickUtils.getString(pricingStructure.defaultValue) else null,
            subtitle = null,
            slots = slots,
            cursor = cursor,
            guides = legends
        )
    }

    private fun fraction(time: LocalTime): Float =
        (time.hourOfDay * 60 + time.minuteOfHour) / MINUTES_IN_DAY

    private fun slot(end: Float, heading: Transco12) = TariffOptionSlot(end, color(heading), heading)

    private fun color(heading: Transco12): String =
        heading.colorRes.let { if (it.isEmpty()) FALLBACK_COLOR else if (it.startsWith("#")) it else "#$it" }
}
