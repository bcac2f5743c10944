/*
 * Thin wrapper that hands every new TextFieldValue unchanged to the injected callback, so it can
 * be passed wherever a function type is expected.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.ui.text.input.TextFieldValue

internal class PasswordValueChange(
    private val onValueChange: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        onValueChange(newValue)
    }
}
