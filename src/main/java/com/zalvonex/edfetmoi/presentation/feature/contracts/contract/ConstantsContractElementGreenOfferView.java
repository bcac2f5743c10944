package com.zalvonex.edfetmoi.presentation.feature.contracts.contract;

import services.composeUtils.theme.DesignSystem;
import services.composeUtils.theme.Dimensions;

abstract class ConstantsContractElementGreenOfferView {
    public static final float cardPadding;
    public static final long titleFontSize;
    public static final long textFontSize;
    public static final float cardSpacing;
    public static final float horizontalPadding;

    static {
        cardPadding = Dimensions.spacings.small;
        titleFontSize = DesignSystem.fontSizes.defaultSize;
        // Title and body text share one size, and card spacing always equals card padding.
        textFontSize = titleFontSize;
        cardSpacing = cardPadding;
        // Horizontal padding is a fixed literal, not taken from the spacing scale.
        horizontalPadding = 16;
    }
}
