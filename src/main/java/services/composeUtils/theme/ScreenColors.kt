package services.composeUtils.theme

import androidx.compose.ui.graphics.Color

/*
 * Colours the consumption-follow-up, pilotage, payment, contact and green-offer screens name from
 * this package. The values are those of the same meanings in the app's palette
 * (presentation.common.theme and Color.kt here): brand blue, orange accent, dark-blue text, grey
 * secondary text, light-grey lines and backgrounds, red error, green success.
 */

// Brand.
val BrandPrimary = Color(0xFF1057C8)
val BrandSecondary = Color(0xFF5AC8FA)
val PrimaryBlue = Color(0xFF1057C8)
val ColorPrimary = Color(0xFF1057C8)
val Accent = Color(0xFFFE5716)
val ColorAccent = Color(0xFFFE5716)

// Text.
val text = Color(0xFF001A41)
val TextPrimary = Color(0xFF001A41)
val bodyColor = Color(0xFF001A41)
val ItemTextColor = Color(0xFF001A41)
val SettingsItemText = Color(0xFF001A41)
val textLabel = Color(0xFF001A41)
val TextSecondary = Color(0xFF5E6A7D)
val ColorTextGrey = Color(0xFF5E6A7D)
val textLegal = Color(0xFF5E6A7D)
val legendTextColor = Color(0xFF5E6A7D)
val YearLabelColor = Color(0xFF5E6A7D)
val link = Color(0xFF1057C8)
val ColorBlack = Color(0xFF000000)
val ColorGrey80 = Color(0xFF5E6A7D)
val ColorGreyADADB0 = Color(0xFFADADB0)
val ColorPink4E = Color(0xFFFE5716)
val ABR_NeutralLight = Color(0xFF5E6A7D)

// Icons.
val IconTint = Color(0xFF1057C8)
val ArrowColor = Color(0xFF1057C8)
val iconEnabled = Color(0xFF1057C8)
val iconDisabled = Color(0xFF8A8A8A)

// Selection controls (switches, pager indicators).
val switchUnselected = Color(0xFFD5DAE1)
val ColorUnselected = Color(0xFFD5DAE1)
val IndicatorSelectedColor = Color(0xFF1057C8)
val IndicatorBorderColor = Color(0xFFB8BFC9)

// Lines, backgrounds and overlays.
val DividerColor = Color(0xFFE3E6EA)
val YearSeparatorColor = Color(0xFFE3E6EA)
val dragHandleColor = Color(0xFFB8BFC9)
val ScreenBackground = Color(0xFFF2F4F7)
val SecondaryBackground = Color(0xFFF2F4F7)
val ColorLightBackground = Color(0xFFE7EEFA)
val ErrorBackground = Color(0xFFF2F4F7)
val gradientEndColor = Color(0xFFFFFFFF)
val scrimColor = Color(0x99000000)
val ShadowColor = Color(0x33000000)

// Consumption: self-consumption and solar production series, trend against the previous period.
val colorAutoConsumption = Color(0xFF509E2F)
val colorSolarProduction = Color(0xFFFFB210)
val increaseColor = Color(0xFFE10019)
val decreaseColor = Color(0xFF509E2F)
val stableColor = Color(0xFF1057C8)

// Consumption graphs: graduation lines and legend text.
val graduationColor = Color(0xFFE3E6EA)
val textColor = Color(0xFF001A41)
