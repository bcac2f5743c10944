/*
 * Holds one day's entry in the block: a string icon with an integer fallback, its tint, a status
 * label and a date string.
 */
package com.zalvonex.edfetmoi.domain.data.dashboard.networkweather

import androidx.compose.ui.graphics.Color

data class DayBlocState (
    val icon: String,
    val backupIcon: Int,
    val iconTint: Color,
    val statusLabel: String,
    val date: String
)
