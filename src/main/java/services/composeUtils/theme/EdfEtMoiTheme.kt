/*
 * Wraps content in a Material 3 theme and makes font sizes, dimensions and z-index values
 * available to every composable beneath it through composition locals, which callers read via
 * these Local properties.
 */
package services.composeUtils.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * These lambdas give the values read outside EdfEtMoiTheme; being static locals, a changed
 * provided value recomposes the whole subtree, not just readers.
 */
public val LocalFontSizesSystem: ProvidableCompositionLocal<FontSizes> = staticCompositionLocalOf { FontSizes() }
public val LocalDimensionsSystem: ProvidableCompositionLocal<Dimensions> = staticCompositionLocalOf { Dimensions.INSTANCE }
public val LocalZIndexSystem: ProvidableCompositionLocal<ZIndex> = staticCompositionLocalOf { ZIndex() }

@Composable
public fun EdfEtMoiTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalFontSizesSystem provides FontSizes(),
        LocalDimensionsSystem provides Dimensions.INSTANCE,
        LocalZIndexSystem provides ZIndex()
    ) {
        // Runs inside the provider, so themed content sees both the Material values and these
        // locals.
        MaterialTheme(
            colorScheme = AppColorScheme,
            typography = typography,
            content = content
        )
    }
}
