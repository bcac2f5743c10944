/*
 * Icon size and spacing constants set once when the class loads. The top and bottom spacings come
 * from the design system's spacings.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee;

import services.composeUtils.theme.DesignSystem;
import services.composeUtils.theme.Dimensions;
import services.composeUtils.theme.Spacings;

public abstract class SoweeViewConstants$IconProperty {
    static {
        DesignSystem.dimensions.getClass();
        Spacings spacings = Dimensions.spacings;
        // A fixed 80, the only value in this class that does not come from the theme.
        iconSize = 80;
        iconSpacingTop = spacings.extraExtraLarge;
        iconSpacingBottom = spacings.extraSmall;
    }

    public static final float iconSize;
    public static final float iconSpacingTop;
    public static final float iconSpacingBottom;
}
