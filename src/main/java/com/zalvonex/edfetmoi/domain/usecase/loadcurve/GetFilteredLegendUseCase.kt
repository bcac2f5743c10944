/*
 * Drops legend entries whose label is null and returns the rest, in their original order, as a new
 * list.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.github.mikephil.charting.components.LegendEntry

class GetFilteredLegendUseCase {
    fun filter(entries: List<LegendEntry>): List<LegendEntry> {
        val entriesFiltered = mutableListOf<LegendEntry>()
        entries.forEach {
            // An empty label is kept; only a null label is removed.
            if (it.label != null) {
                entriesFiltered.add(it)
            }
        }
        return entriesFiltered
    }
}
