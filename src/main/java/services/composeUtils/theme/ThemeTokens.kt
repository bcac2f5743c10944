package services.composeUtils.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Typed (Dp / TextUnit) forms of the theme scales, read by the Compose views as
 * EdfEtMoiTheme.dimensions, EdfEtMoiTheme.fontSizes and EdfEtMoiTheme.typography. Values follow
 * the scales of Spacings, Radius and FontSizes.
 */

/** Spacings and corner radii of the theme, as Dp. */
class ThemeDimensions {
    val spacings = ThemeSpacings()
    val radius = ThemeRadius()
}

/** Spacing scale 0, 2, 4, 8, 10, 12, 16, 22, 24, 32 (see Spacings), plus mediumLarge 14 between medium and large. */
class ThemeSpacings {
    val none = 0.dp
    val extraExtraSmall = 2.dp
    val extraSmall = 4.dp
    val small = 8.dp
    val defaultSize = 10.dp
    val medium = 12.dp
    val mediumLarge = 14.dp
    val large = 16.dp
    val extraLarge = 22.dp
    val extraExtraLarge = 24.dp
    val extraExtraExtraLarge = 32.dp
}

/** Corner radius scale 0, 2, 2, 4, 6, 8, 24 (see Radius). */
class ThemeRadius {
    val none = 0.dp
    val extraExtraExtraSmall = 2.dp
    val extraExtraSmall = 2.dp
    val extraSmall = 4.dp
    val small = 6.dp
    val medium = 8.dp
    val large = 24.dp
}

/** Text sizes of the typography roles the views use. */
class ThemeTypography {
    val headlineSmall = 24.sp
    val bodyMedium = 14.sp
}
