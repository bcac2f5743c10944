/*
 * Supplies one shared semantics block that leaves the receiver unchanged, adding no accessibility
 * properties.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantics block that sets nothing
internal object HistoryBlockSemanticsNone : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
    }
}
