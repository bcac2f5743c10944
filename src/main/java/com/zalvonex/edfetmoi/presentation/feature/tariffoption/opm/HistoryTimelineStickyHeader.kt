/*
 * Draws a month header in the history list from the stored text; the LazyItemScope receiver is
 * unused.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// Sticky header of the history list
internal class HistoryTimelineStickyHeader(
    private val text: String,
) : @Composable
    (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A changed value of 0 is always passed.
        monthStickyHeader(0, currentComposer, text)
    }
}
