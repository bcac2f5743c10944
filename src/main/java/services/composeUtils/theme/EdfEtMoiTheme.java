package services.composeUtils.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class EdfEtMoiTheme {

    /** The named text sizes the Compose views read as EdfEtMoiTheme.fontSizes. */
    public static final ThemeFontSizes fontSizes = ThemeFontSizes.INSTANCE;

    /**
     * The cast requires the composer to be a ComposerImpl; any other Composer throws
     * ClassCastException.
     */
    public static Dimensions getDimensions(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-1060430952);
        Dimensions dimensions = (Dimensions) composerImpl.m(EdfEtMoiThemeKt.LocalDimensions);
        composerImpl.r(false);
        return dimensions;
    }

    /**
     * Same pattern as getDimensions, reading LocalFontSizes instead.
     */
    public static FontSizes getFontSizes(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(1287374354);
        FontSizes fontSizes = (FontSizes) composerImpl.m(EdfEtMoiThemeKt.LocalFontSizes);
        composerImpl.r(false);
        return fontSizes;
    }
}
