package com.zalvonex.edfetmoi.presentation.common.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily

/** The typeface that the app's composables read through [LocalExtendedFont]. */
data class ExtendedFont(val fontFamily: FontFamily)

/** The app's typeface ([fontFamily]) unless a screen provides another. */
val LocalExtendedFont: ProvidableCompositionLocal<ExtendedFont> = staticCompositionLocalOf { ExtendedFont(fontFamily) }
