package com.zalvonex.edfetmoi.presentation.common.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The widest a call-to-action may grow, handed down through [LocalComponentSizes] (the Kotlin
 * form of ComponentSizes.java, which keeps the compiled form).
 */
data class ComponentSizes(val ctaMaximumWidth: Dp)

/** The CTA width limit unless a screen provides another. */
val LocalComponentSizes: ProvidableCompositionLocal<ComponentSizes> =
    staticCompositionLocalOf { ComponentSizes(ctaMaximumWidth = 400.dp) }
