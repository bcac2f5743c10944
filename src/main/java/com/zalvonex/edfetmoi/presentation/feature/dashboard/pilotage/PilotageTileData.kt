/*
 * Pairs a dashboard pilotage tile's state with the action to run when it is tapped.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.pilotage

import viewmodels.dashboard.DashboardUiState

data class PilotageTileData(
    val tile: DashboardUiState.PilotageTile,
    val onClick: (() -> Unit)
)
