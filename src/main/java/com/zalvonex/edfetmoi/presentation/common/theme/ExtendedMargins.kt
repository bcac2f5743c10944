package com.zalvonex.edfetmoi.presentation.common.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The vertical and horizontal margins a screen hands to its children through
 * [LocalExtendedMargins] (the Kotlin form of ExtendedMargins.java, which keeps the compiled form).
 */
data class ExtendedMargins(val vertical: Dp, val horizontal: Dp)

/** The margins of the app's Compose blocks unless a screen provides others. */
val LocalExtendedMargins: ProvidableCompositionLocal<ExtendedMargins> =
    staticCompositionLocalOf { ExtendedMargins(vertical = 16.dp, horizontal = 16.dp) }

/** The margins inside the tariff-option day cards. */
val LocalCardMargins: ProvidableCompositionLocal<ExtendedMargins> =
    staticCompositionLocalOf { ExtendedMargins(vertical = 8.dp, horizontal = 8.dp) }

/** The margins of the dashboard's consumption tile: around the card, then around its texts. */
val LocalDashboardConsumptionMargin: ProvidableCompositionLocal<ExtendedMargins> =
    staticCompositionLocalOf { ExtendedMargins(vertical = 16.dp, horizontal = 16.dp) }
