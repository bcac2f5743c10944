/*
 * Composable content lambda that renders ConsoDetailChart for the given items inside a
 * MaterialTheme, passing a new copy of the list on each composition.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.zalvonex.edfetmoi.presentation.common.charts.ConsoDetailItemData
import com.zalvonex.edfetmoi.presentation.common.charts.ConsoDetailChart

internal class PopUpHistoConsoContent(val items: List<ConsoDetailItemData>) : (@Composable() () -> Unit) {
    @Composable
    override fun invoke() {
        MaterialTheme {
            ConsoDetailChart(items.toList())
        }
    }
}
