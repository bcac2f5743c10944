/*
 * Holds two text sizes, 10 sp and 12 sp, as packed TextUnit longs computed once at class load.
 */
package com.zalvonex.edfetmoi.presentation.common.charts;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class DonutChartConstants {
    public static final long SMALL_TEXT_SIZE;
    public static final long MEDIUM_TEXT_SIZE;

    static {
        SMALL_TEXT_SIZE = TextUnitKt.getSp(10);
        MEDIUM_TEXT_SIZE = TextUnitKt.getSp(12);
    }
}
