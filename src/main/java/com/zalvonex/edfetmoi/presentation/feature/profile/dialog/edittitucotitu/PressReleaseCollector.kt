/*
 * Collects Compose interactions and, on each press release, clears focus and shows the date picker
 * dialog; all other interactions are ignored.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.edittitucotitu

import android.app.DatePickerDialog
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.flow.FlowCollector

private class PressReleaseCollector(
    private val manager: FocusManager,
    private val dialog: DatePickerDialog
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        // Reacting to Release opens the picker once the touch ends.
        if (value is PressInteraction.Release) {
            manager.clearFocus()
            dialog.show()
        }
    }
}
