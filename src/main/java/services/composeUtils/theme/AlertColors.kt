package services.composeUtils.theme

import androidx.compose.ui.graphics.Color

/*
 * Colours of the network weather blocs (Ecowatt, Ecogaz): one per alert level of a day (no
 * alert, warning, critical), the redirect link and the error message.
 */

val colorNoAlert = Color(0xFF509E2F)
val colorOrangeWarning = Color(0xFFFF861D)
val colorDarkRedWarning = Color(0xFFB2001A)
val colorScarlet = Color(0xFFFE5716)
val colorError = Color(0xFFE10019)
