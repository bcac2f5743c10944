/*
 * Re-runs MonthStickyHeader for a stored month when Compose restarts that scope, setting the
 * lowest bit of the stored changed flags.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class MonthStickyHeaderRestart(private val month: String,
    private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        MonthStickyHeader(updateChangedFlags(changed or 1), composer, month)
    }
}
