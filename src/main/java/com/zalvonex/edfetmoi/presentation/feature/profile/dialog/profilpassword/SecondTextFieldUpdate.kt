package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 🔄 **Classe pour définir l'action de mise à jour du deuxième champ de saisie**
 */
internal class SecondTextFieldUpdate(private val textState: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    /**
     * Same as FirstTextFieldUpdate, but bound to the second field's state, so the two inputs never
     * share text.
     */
    override fun invoke(value: TextFieldValue) {
        textState.value = value
    }
}
