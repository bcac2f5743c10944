package com.zalvonex.edfetmoi.presentation.common.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import services.composeUtils.theme.EdfEtMoiApplicationTheme

/**
 * The theme of the app's Compose screens: the application's Material theme (colours, typography)
 * with the app's typeface provided through [LocalExtendedFont].
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    EdfEtMoiApplicationTheme {
        CompositionLocalProvider(LocalExtendedFont provides ExtendedFont(fontFamily), content = content)
    }
}
