package com.zalvonex.edfetmoi.presentation.common.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/*
 * The colours of the day kinds and time slots of the tariff and load-curve charts (peak and
 * off-peak hours, blue, white and red days, week and weekend), outside any composition.
 */

fun blueDayColor(): Color = Color(0xFF1F5EB8)

fun blueDayOffPeakColor(): Color = Color(0xFF8FB3E8)

fun whiteDayColor(): Color = Color(0xFF8E97A6)

fun whiteDayOffPeakColor(): Color = Color(0xFFD5DAE1)

fun redDayColor(): Color = Color(0xFFE4502A)

fun normalDayColor(): Color = Color(0xFF5DAE6B)

fun dayPeakColor(): Color = Color(0xFF5B3FA3)

fun dayOffPeakColor(): Color = Color(0xFFB3A5D9)

fun peakOffPeakColor(): Color = Color(0xFF1089FF)

fun offPeakStripesColor(): Color = Color(0xFFFFFFFF)

fun baseWeekColor(): Color = Color(0xFF3D9A4F)

fun weekendPeakColor(): Color = Color(0xFF8A3FB0)

fun weekendOffPeakColor(): Color = Color(0xFF7ED4A0)

/**
 * The colour as "#RRGGBB" (its alpha left out).
 */
fun Color.toHexString(): String = String.format("#%06X", toArgb() and 0xFFFFFF)

/** The background of the tariff-option day cards: eco and bonus days. */
val EcoDayColor: Color = Color(0xFF5DAE6B)

/** The background of the tariff-option day cards: sobriety (peak-cut) days. */
val SobrieteDayColor: Color = Color(0xFFE4502A)

/** The background of the tariff-option day cards: a day whose kind is not known yet. */
val IndeterminateDayColor: Color = Color(0xFF8E97A6)
