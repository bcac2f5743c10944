/*
 * Holds two font sizes copied once at class load from the design system's l and m sizes, stored as
 * long values.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee;

import services.composeUtils.theme.DesignSystem;
import services.composeUtils.theme.FontSizes;

public abstract class SoweeViewConstants$FontProperty {
    static {
        FontSizes fontSizes = DesignSystem.fontSizes;
        largeFontSize = fontSizes.l;
        mediumFontSize = fontSizes.m;
    }

    public static final long largeFontSize;
    public static final long mediumFontSize;
}
