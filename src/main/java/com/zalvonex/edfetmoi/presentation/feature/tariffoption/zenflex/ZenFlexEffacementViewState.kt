/*
 * Models the ZenFlex effacement screen state as a sealed hierarchy; Day pairs one
 * TypeOfDayViewState for today with one for tomorrow.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import androidx.compose.ui.graphics.Color

sealed class ZenFlexEffacementViewState {
    data class Day(
        val today: TypeOfDayViewState,
        val tomorrow: TypeOfDayViewState
    ) : ZenFlexEffacementViewState()

    /**
     * Holds one day's display data; buttonLabel can be null whatever buttonType holds.
     */
    data class TypeOfDayViewState(
        val dayTitle: String,
        val dayName: String,
        val date: String,
        val description: String,
        val image: Int,
        val backgroundColor: Color,
        val buttonType: ButtonType,
        val buttonLabel: String?
    )

    /**
     * Selects which action button the day offers, with NONE as an explicit no-action choice.
     */
    enum class ButtonType {
        MAXIMISE_EARNINGS, REDUCE_CONSO, NONE
    }
}
