/*
 * Value-change handler that writes each new TextFieldValue into the shared state, so anything
 * reading that state sees the latest text and cursor.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class FormInputTextChange(
    private val textState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        textState.value = newValue
    }
}
