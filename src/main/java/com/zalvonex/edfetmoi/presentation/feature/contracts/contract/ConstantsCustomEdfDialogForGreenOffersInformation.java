package com.zalvonex.edfetmoi.presentation.feature.contracts.contract;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import services.composeUtils.theme.DesignSystem;
import services.composeUtils.theme.Dimensions;
import services.composeUtils.theme.FontSizes;
import services.composeUtils.theme.Spacings;

abstract class ConstantsCustomEdfDialogForGreenOffersInformation {
    public static final float contentPadding;
    public static final float verticalPadding;
    public static final long titleFontSize;
    public static final long bodyFontSize;
    public static final float dialogIconSize;
    public static final long buttonFontSize;
    /**
     * Held as a float derived from titleFontSize, while the other font sizes stay as long.
     */
    public static final float titleFontSizeValue;
    public static final float titlePadding;
    public static final float sectionSpacing;
    public static final float buttonSpacing;
    public static final float dialogHeight;
    public static final float bottomSpacing;
    public static final long subtitleFontSize;
    public static final long linkFontSize;
    public static final float dialogElevation;

    static {
        // Most values come from the shared spacing and font scales. The icon size, height,
        // subtitle size and elevation are literals.
        Spacings spacings = Dimensions.spacings;
        contentPadding = spacings.small;
        verticalPadding = spacings.extraLarge;
        FontSizes fontSizes = DesignSystem.fontSizes;
        titleFontSize = fontSizes.defaultSize;
        bodyFontSize = fontSizes.extraSmall;
        dialogIconSize = 18;
        buttonFontSize = fontSizes.medium;
        titleFontSizeValue = TextUnit.c(titleFontSize);
        titlePadding = spacings.small;
        sectionSpacing = spacings.large;
        buttonSpacing = spacings.medium;
        dialogHeight = 72;
        // Bottom spacing follows section spacing, and link text follows button text, so changing
        // one changes the other.
        bottomSpacing = sectionSpacing;
        subtitleFontSize = TextUnitKt.getSp(15);
        linkFontSize = buttonFontSize;
        dialogElevation = 0;
    }
}
