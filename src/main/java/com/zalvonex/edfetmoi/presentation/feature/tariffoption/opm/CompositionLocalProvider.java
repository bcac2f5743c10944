/*
 * Holds shared text sizes and spacing values as static constants. Text sizes are built with
 * TextUnitKt.getSp and stored as the long form of a TextUnit. Spacings are plain floats.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm;

import androidx.compose.ui.unit.TextUnitKt;

abstract class CompositionLocalProvider {
    public static final long largeTextSize = TextUnitKt.getSp(18);
    public static final long mediumTextSize = TextUnitKt.getSp(16);
    public static final long bodyTextSize = TextUnitKt.getSp(16);
    public static final long subtitleTextSize = TextUnitKt.getSp(16);
    public static final long captionTextSize = TextUnitKt.getSp(12);
    public static final long smallTextSize = TextUnitKt.getSp(14);
    public static final float spacingXs = 8;
    public static final float spacingS = 16;
    /**
     * spacingM through spacingXxl each chain back to spacingS, so all five equal 16, and changing
     * spacingS changes them all.
     */
    public static final float spacingM = spacingS;
    public static final float spacingL = spacingM;
    public static final float spacingXl = spacingL;
    public static final float spacingXxl = spacingXl;
    public static final float spacingHuge = 44;
}
