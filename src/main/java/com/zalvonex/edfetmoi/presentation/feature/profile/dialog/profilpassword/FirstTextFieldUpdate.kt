package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * 🔄 **Classe pour définir l'action de mise à jour du premier champ de saisie**
 */
internal class FirstTextFieldUpdate(private val textState: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    /**
     * Replaces the whole value, so the selection and composition carried by the TextFieldValue are
     * stored along with the text.
     */
    override fun invoke(value: TextFieldValue) {
        textState.value = value
    }
}
