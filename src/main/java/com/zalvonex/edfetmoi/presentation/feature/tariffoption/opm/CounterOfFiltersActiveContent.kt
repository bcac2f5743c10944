/*
 * Replays one showActiveFiltersCount call with a later composer, using the stored count and flags.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [showActiveFiltersCount] with the count it was first called with.
 */
internal class CounterOfFiltersActiveContent(
    private val count: Int,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The stored flags with the lowest bit set are used; the changed argument of invoke is
        // ignored.
        showActiveFiltersCount(count, composer, updateChangedFlags(changedFlags or 1))
    }
}
