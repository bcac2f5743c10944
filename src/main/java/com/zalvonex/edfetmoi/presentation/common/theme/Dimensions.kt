package com.zalvonex.edfetmoi.presentation.common.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Margins, sizes, font sizes and typefaces the app's Compose screens name (the spacing and text
 * scales of the shared theme: 2, 4, 8, 12, 16 dp; 12 and 18 sp).
 */

val marginTiny = 2.dp
val marginXSmall = 4.dp
val marginSmall = 8.dp
val marginMedium = 12.dp
val marginLarge = 16.dp
val marginVertical = 16.dp
val marginHorizontal = 16.dp
val shadowElevation = 4.dp
val iconSize = 24.dp

val fontSizeSmall = 12.sp
val fontSizeTitle = 18.sp

/** The text style of the newsfeed's challenge items unless a screen provides another. */
val LocalEdfTextStyles: ProvidableCompositionLocal<TextStyle> =
    staticCompositionLocalOf { TextStyle(color = TextColor, fontSize = 14.sp, fontFamily = fontFamily) }

/** The app's typeface. */
fun edfFontFamily(): FontFamily = fontFamily

/** The display face of the tariff-option date cards: the app's typeface. */
val F_Broadcast: FontFamily = fontFamily

/** The system sans-serif face (Roboto on Android). */
val FontRobotoFamily: FontFamily = FontFamily.SansSerif
