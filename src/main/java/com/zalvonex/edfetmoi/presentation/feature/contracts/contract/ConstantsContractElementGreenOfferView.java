package com.zalvonex.edfetmoi.presentation.feature.contracts.contract;

import services.composeUtils.theme.DesignSystem;
import services.composeUtils.theme.Dimensions;

abstract class ConstantsContractElementGreenOfferView {
    public static final float paddingVertical;
    public static final long titleTextSize;
    public static final long TextSize;
    public static final float paddingIcon;
    public static final float sizeIcon;

    static {
        paddingVertical = Dimensions.spacings.small;
        titleTextSize = DesignSystem.fontSizes.defaultSize;
        // Title and body text share one size, and the icon padding always equals the vertical padding.
        TextSize = titleTextSize;
        paddingIcon = paddingVertical;
        // The icon size is a fixed literal, not taken from the spacing scale.
        sizeIcon = 16;
    }
}
