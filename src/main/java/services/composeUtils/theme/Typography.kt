package services.composeUtils.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalvonex.edfetmoi.common.services.composeUtils.R

/*
 * The Kotlin form of TypeKt.java (which keeps the decompiled, uncallable form): the app's font
 * family of four faces and the Material typography built on it, with the sizes, weights, line
 * heights and letter spacings TypeKt lists in the same slot order.
 */

val fontFamily = FontFamily(
    Font(R.font.edf2020, FontWeight.Normal),
    Font(R.font.edf2020_bold, FontWeight.Bold),
    Font(R.font.edf2020_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.edf2020_light, FontWeight.Light),
)

private fun style(size: Int, weight: FontWeight, spacing: Double, lineHeight: Int) = TextStyle(
    fontSize = size.sp,
    fontWeight = weight,
    fontFamily = fontFamily,
    letterSpacing = spacing.sp,
    lineHeight = lineHeight.sp,
)

val typography = Typography(
    displayLarge = style(57, FontWeight.Normal, -0.25, 64),
    displayMedium = style(45, FontWeight.Normal, 0.0, 52),
    displaySmall = style(36, FontWeight.Normal, 0.0, 44),
    headlineLarge = style(32, FontWeight.Normal, 0.0, 40),
    headlineMedium = style(28, FontWeight.Normal, 0.0, 36),
    headlineSmall = style(24, FontWeight.Normal, 0.0, 32),
    titleLarge = style(22, FontWeight.Normal, 0.0, 28),
    titleMedium = style(16, FontWeight.Medium, 0.15, 24),
    titleSmall = style(14, FontWeight.Medium, 0.1, 20),
    bodyLarge = style(16, FontWeight.Normal, 0.5, 24),
    bodyMedium = style(14, FontWeight.Normal, 0.25, 20),
    bodySmall = style(12, FontWeight.Normal, 0.4, 16),
    labelLarge = style(14, FontWeight.Medium, 0.1, 20),
    labelMedium = style(12, FontWeight.Medium, 0.5, 16),
    labelSmall = style(11, FontWeight.Medium, 0.5, 16),
)

/** The typography EdfEtMoiApplicationTheme hands to MaterialTheme. */
val AppTypography = typography
