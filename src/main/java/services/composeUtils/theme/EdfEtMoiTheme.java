/*
 * Static entry point to the theme: fixed scale objects in static fields, plus two lookups that
 * read the Dimensions and FontSizes currently provided to a Compose composition.
 */
package services.composeUtils.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class EdfEtMoiTheme {

    /** Typed theme scales read by the Compose views (EdfEtMoiTheme.dimensions, .fontSizes, .typography). */
    public static final ThemeDimensions dimensions = new ThemeDimensions();
    public static final ThemeFontSizes fontSizes = ThemeFontSizes.INSTANCE;
    public static final ThemeTypography typography = new ThemeTypography();

    public static Dimensions getDimensions(Composer composer) {
        // The composer must be a ComposerImpl, or the cast throws; the start and end group calls
        // must stay paired around consume so the composition's group structure stays balanced.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1060430952);
        Dimensions dimensions = (Dimensions) composerImpl.consume(EdfEtMoiThemeKt.getLocalDimensionsSystem());
        composerImpl.endReplaceableGroup();
        return dimensions;
    }

    public static FontSizes getFontSizes(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1287374354);
        FontSizes fontSizes = (FontSizes) composerImpl.consume(EdfEtMoiThemeKt.getLocalFontSizesSystem());
        composerImpl.endReplaceableGroup();
        return fontSizes;
    }
}
