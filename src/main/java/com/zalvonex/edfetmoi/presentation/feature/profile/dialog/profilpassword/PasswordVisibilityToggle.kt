package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.runtime.MutableState

/**
 * Classe pour définir l'action de mise à jour de l'affichage de la popup
 */
internal class PasswordVisibilityToggle(private val toggleState: MutableState<Boolean>) : (Boolean) -> Unit {
    /**
     * Sets the flag to the given value instead of flipping it, so calling twice with true leaves
     * it true.
     */
    override fun invoke(value: Boolean) {
        toggleState.value = value
    }
}
