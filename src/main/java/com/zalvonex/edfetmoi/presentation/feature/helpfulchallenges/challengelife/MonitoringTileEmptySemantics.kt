package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block of the monitoring tile that sets no property.
 */
internal object MonitoringTileEmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * This leaves the receiver untouched, and one shared instance serves every call.
     */
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
    }
}
