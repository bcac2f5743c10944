package services.composeUtils.theme

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/*
 * The colours of the shared Compose theme and of the components and screens built on it, by the
 * names their users give them. The values are plain choices (blue brand, orange accent, the usual
 * dialog-type colours); no palette for them is on hand.
 */

// Material roles, used by EdfEtMoiApplicationTheme's light scheme.
val PrimaryColor = Color(0xFF1057C8)
val OnPrimaryColor = Color(0xFFFFFFFF)
val SecondaryColor = Color(0xFFFE5716)
val OnSecondaryColor = Color(0xFFFFFFFF)
val TertiaryColor = Color(0xFF5AC8FA)
val OnTertiaryColor = Color(0xFF001A41)
val BackgroundColor = Color(0xFFFFFFFF)
val OnBackgroundColor = Color(0xFF001A41)
val SurfaceColor = Color(0xFFFFFFFF)
val OnSurfaceColor = Color(0xFF001A41)
val ErrorColor = Color(0xFFE10019)
val OnErrorColor = Color(0xFFFFFFFF)

// Dialog types (CustomEdfDialog): header colour per EDFAlertDialogType.
val ConfirmationColor = Color(0xFF509E2F)
val ActionColor = Color(0xFF1057C8)
val InformationColor = Color(0xFF5AC8FA)
val FailureColor = Color(0xFFFF861D)

// Contact screen.
val AccentColor = Color(0xFFFE5716)
val SecondaryAccentColor = Color(0xFF1057C8)
val ContactButtonColor = Color(0xFF1057C8)
val HeaderTextColor = Color(0xFF001A41)
val TitleTextColor = Color(0xFF001A41)
val SubtitleTextColor = Color(0xFF5E6A7D)
val InfoIconColor = Color(0xFF1057C8)
val NeutralBackgroundColor = Color(0xFFF1F3F6)

// Lines between list rows (contact skeleton).
val dividerColor = Color(0xFFE3E6EA)

/**
 * The same light scheme as EdfEtMoiApplicationTheme, for EdfEtMoiTheme.
 */
val AppColorScheme = lightColorScheme(
    primary = PrimaryColor,
    onPrimary = OnPrimaryColor,
    secondary = SecondaryColor,
    onSecondary = OnSecondaryColor,
    tertiary = TertiaryColor,
    onTertiary = OnTertiaryColor,
    background = BackgroundColor,
    onBackground = OnBackgroundColor,
    surface = SurfaceColor,
    onSurface = OnSurfaceColor,
    error = ErrorColor,
    onError = OnErrorColor,
)
