package com.zalvonex.edfetmoi.presentation.common.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The width and height of a screen's buttons, handed down through [LocalButtonSizes] (the Kotlin
 * form of ButtonSizes.java, which keeps the compiled form).
 */
data class ButtonSizes(val width: Dp, val height: Dp)

/** The size of the app's small buttons unless a screen provides another (the meter-reading screens' size). */
val LocalButtonSizes: ProvidableCompositionLocal<ButtonSizes> =
    staticCompositionLocalOf { ButtonSizes(width = 72.dp, height = 36.dp) }
