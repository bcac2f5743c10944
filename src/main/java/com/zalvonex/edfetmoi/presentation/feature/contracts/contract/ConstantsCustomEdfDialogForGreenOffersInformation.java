package com.zalvonex.edfetmoi.presentation.feature.contracts.contract;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import services.composeUtils.theme.DesignSystem;
import services.composeUtils.theme.Dimensions;
import services.composeUtils.theme.FontSizes;
import services.composeUtils.theme.Spacings;

abstract class ConstantsCustomEdfDialogForGreenOffersInformation {
    public static final float contentPadding;
    public static final float imageTopPadding;
    public static final long titleFontSize;
    public static final long legalMentionsFontSize;
    public static final float arrowIconSize;
    public static final long confirmButtonFontSize;
    /**
     * Held as the float value of titleFontSize (in sp), while the font sizes stay as long.
     */
    public static final float legalMentionsLineHeight;
    public static final float dialogCornerRadius;
    public static final float descriptionTopPadding;
    public static final float arrowIconStartPadding;
    public static final float headerHeight;
    public static final float linkTopPadding;
    public static final long descriptionFontSize;
    public static final long linkFontSize;
    public static final float legalMentionsTopPadding;

    static {
        // Most values come from the shared spacing and font scales. The arrow size, header height,
        // description size and legal mentions' top padding are literals.
        Spacings spacings = Dimensions.spacings;
        contentPadding = spacings.small;
        imageTopPadding = spacings.extraLarge;
        FontSizes fontSizes = DesignSystem.fontSizes;
        titleFontSize = fontSizes.defaultSize;
        legalMentionsFontSize = fontSizes.xs;
        arrowIconSize = 18;
        confirmButtonFontSize = fontSizes.m;
        legalMentionsLineHeight = Float.intBitsToFloat((int) titleFontSize);
        dialogCornerRadius = spacings.small;
        descriptionTopPadding = spacings.large;
        arrowIconStartPadding = spacings.medium;
        headerHeight = 72;
        // The link's top padding follows the description's, and link text follows the confirm
        // button's, so changing one changes the other.
        linkTopPadding = descriptionTopPadding;
        descriptionFontSize = TextUnitKt.getSp(15);
        linkFontSize = confirmButtonFontSize;
        legalMentionsTopPadding = 0;
    }
}
