package com.zalvonex.edfetmoi.presentation.common.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.zalvonex.edfetmoi.R

/**
 * The app's typeface, EDF 2020: regular, light and bold (the bold file also serves the
 * semi-bold weight).
 */
val fontFamily: FontFamily = FontFamily(
    Font(R.font.edf2020),
    Font(R.font.edf2020_bold, FontWeight.Bold),
    Font(R.font.edf2020_light, FontWeight.Light),
    Font(R.font.edf2020_bold, FontWeight.SemiBold),
)
