package com.zalvonex.edfetmoi.presentation.common.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The typeface that the app's composables read through [LocalExtendedFont], with the body text's
 * size and colour.
 */
data class ExtendedFont(
    val fontFamily: FontFamily,
    val fontSize: TextUnit = 14.sp,
    val color: Color = Typography100,
)

/** The app's typeface ([fontFamily]) unless a screen provides another. */
val LocalExtendedFont: ProvidableCompositionLocal<ExtendedFont> = staticCompositionLocalOf { ExtendedFont(fontFamily) }
