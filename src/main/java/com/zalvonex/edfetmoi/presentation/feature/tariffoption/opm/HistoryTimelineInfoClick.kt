package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

// Forwards the click on the info icon
internal class HistoryTimelineInfoClick(
    private val onInfoClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Built once per infoClick through remember, so only a new callback replaces it.
        onInfoClick()
    }
}
