package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Sets the tile's value, spoken in kilowatt-hours, on the semantics receiver.
 */
internal class MonitoringTileContentDescription(private val value: String) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The value is inserted verbatim between the fixed words, so any spacing or number formatting
     * must already be in it.
     */
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "est de${value}kilowattheure"
    }
}
