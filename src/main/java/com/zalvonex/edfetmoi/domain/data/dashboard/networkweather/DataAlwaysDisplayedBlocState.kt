/*
 * Holds the display values that the network-weather block's content and error states share: a
 * title, two link labels, a string icon reference with an integer fallback, and a tint colour.
 */
package com.zalvonex.edfetmoi.domain.data.dashboard.networkweather

import androidx.compose.ui.graphics.Color

data class DataAlwaysDisplayedBlocState (
    val title: String,
    val urlLabel: String,
    val biEnergyUrlLabel: String,
    val iconRedirectUrl: String,
    val backupIconRedirectUrl: Int,
    val iconRedirectUrlTint: Color
)
