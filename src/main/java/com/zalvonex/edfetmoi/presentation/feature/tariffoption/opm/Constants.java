/*
 * Static padding, height and icon-size floats, plus text sizes built with TextUnitKt.getSp and
 * stored as longs.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm;

import androidx.compose.ui.unit.TextUnitKt;

abstract class Constants {
    public static final float defaultPadding = 16;
    public static final float cardHeight = 19;
    public static final long titleTextSize = TextUnitKt.getSp(14);
    public static final long bodyTextSize = TextUnitKt.getSp(16);
    public static final long labelTextSize = TextUnitKt.getSp(14);
    public static final float smallIconSize = 14;
    public static final float largeIconSize = 22;
}
