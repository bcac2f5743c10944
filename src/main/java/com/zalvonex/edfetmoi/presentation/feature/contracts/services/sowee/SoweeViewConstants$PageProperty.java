/*
 * Page padding and spacing constants copied once at class load from the design system's spacings.
 * The start padding is large, the end padding is extra-extra-extra-large, and the spacing between
 * items is extra-extra-large.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee;

import services.composeUtils.theme.DesignSystem;
import services.composeUtils.theme.Dimensions;
import services.composeUtils.theme.Spacings;

public abstract class SoweeViewConstants$PageProperty {
    static {
        DesignSystem.dimensions.getClass();
        Spacings spacings = Dimensions.spacings;
        pagePaddingStart = spacings.large;
        pagePaddingEnd = spacings.extraExtraExtraLarge;
        pageSpacing = spacings.extraExtraLarge;
    }

    public static final float pagePaddingStart;
    public static final float pagePaddingEnd;
    public static final float pageSpacing;
}
