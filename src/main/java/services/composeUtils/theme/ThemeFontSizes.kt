package services.composeUtils.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The named text sizes the Compose views read as EdfEtMoiTheme.fontSizes, on the scale of
 * [FontSizes] (9, 10, 12, 14, 16, 18, 22, 24, 32 sp).
 */
object ThemeFontSizes {
    val legend: TextUnit = 10.sp
    val small: TextUnit = 12.sp
    val label: TextUnit = 12.sp
    val defaultSize: TextUnit = 14.sp
    val medium: TextUnit = 14.sp
    val tabLabel: TextUnit = 14.sp
    val errorFontSize: TextUnit = 16.sp
    val large: TextUnit = 16.sp
    val titleFontSize: TextUnit = 18.sp
    val extraLarge: TextUnit = 22.sp
}
