/*
 * Holds shared layout constants: a spacing of 8 and text sizes of 16, 24 and 14 sp.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve;

import androidx.compose.ui.unit.TextUnitKt;

abstract class CompositionLocalProvider{
    public static final float spacing = 8;
    public static final long bodyTextSize = TextUnitKt.getSp(16);
    public static final long titleTextSize = TextUnitKt.getSp(24);
    public static final long captionTextSize = TextUnitKt.getSp(14);
}
