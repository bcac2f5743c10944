/*
 * Composable that draws the field label in the app's theme font, leaving all other text styling at
 * the Text defaults.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

@Composable
internal fun PasswordLabel(label: String) {
    Text(
        fontFamily = fontFamily,
        text = label,
    )
}
