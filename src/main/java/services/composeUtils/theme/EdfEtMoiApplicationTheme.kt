/*
 * Wraps composable content in a Material 3 theme that uses the app's fixed light colour palette
 * and AppTypography.
 */
package services.composeUtils.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

@Composable
fun EdfEtMoiApplicationTheme(
    content: @Composable () -> Unit
) {
    // Only a light scheme is built here, so the system dark mode does not change these colours,
    // and colour roles not passed to lightColorScheme keep their Material defaults.
    MaterialTheme(
        colorScheme =
            lightColorScheme(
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
            ),
        typography = AppTypography,
        content = content,
    )
}
