/*
 * Writes a() of the incoming focus state into the shared Boolean; the cast throws unless the state
 * is a FocusStateImpl.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl

/**
 * 👆 **Classe pour définir l'action de changement de focus**
 */
internal class FocusChange(private val focusState: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focusState.value = (state as FocusStateImpl).a()
    }
}
