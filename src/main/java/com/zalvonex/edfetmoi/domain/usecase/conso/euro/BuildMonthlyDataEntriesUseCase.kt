package com.zalvonex.edfetmoi.domain.usecase.conso.euro

import com.github.mikephil.charting.data.BarEntry
import com.zalvonex.edfetmoi.domain.data.conso.BcElecMonthlyElecEnergy
import com.zalvonex.edfetmoi.domain.data.conso.BcGasMonthlyGasEnergy
import com.zalvonex.edfetmoi.domain.data.conso.euro.ConsoBillProjection

/**
 * The bars of the euro graph: one per monthly energy, in the given order, at its place in that
 * order (x = 0, 1..., where the graph reads its month label), valued at the month's total cost
 * raised by [start] (the graph's dotted-line offset, which its labels and taps take off again) and
 * carrying the monthly energy as data: every month given, whatever the [width] (the months the
 * chart shows at a time, which its own visible range sets; the others are a drag away). With
 * [hasProjection] and a projection, a last bar carries the projection (its amount), which the
 * graph draws in a set of its own.
 */
class BuildMonthlyDataEntriesUseCase {

    fun execute(
        sortedEntries: List<*>,
        start: Float,
        width: Int?,
        projection: ConsoBillProjection?,
        hasProjection: Boolean
    ): List<BarEntry> {
        val entries = ArrayList<BarEntry>()
        sortedEntries.forEachIndexed { index, entry ->
            val cost = when (entry) {
                is BcElecMonthlyElecEnergy -> entry.totalCost
                is BcGasMonthlyGasEnergy -> entry.totalCost
                else -> null
            }
            entries.add(BarEntry(index.toFloat(), (cost ?: 0.0).toFloat() + start, entry))
        }
        if (hasProjection && projection != null) {
            entries.add(BarEntry(sortedEntries.size.toFloat(), projection.amount.toFloat() + start, projection))
        }
        return entries
    }
}
