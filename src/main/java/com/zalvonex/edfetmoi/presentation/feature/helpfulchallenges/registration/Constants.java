/*
 * Spacing numbers and sp text sizes for the registration screens, kept in a non-instantiable
 * package-private holder.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration;

import androidx.compose.ui.unit.TextUnitKt;

abstract class Constants {
    public static final float spacing32 = 32;
    public static final float spacing16 = 16;
    public static final float spacing10 = 10;
    public static final float spacing6 = 6;
    public static final float spacing2 = 2;
    public static final float spacing24 = 24;

    public static final long fontSize24 = TextUnitKt.getSp(24);
    public static final long fontSize18 = TextUnitKt.getSp(18);
    public static final long fontSize16 = TextUnitKt.getSp(16);
    /**
     * Not an sp value: unlike the fontSize fields, it is a plain float rather than a packed
     * TextUnit long.
     */
    public static final float size16 = 16.0F;
    public static final long fontSize14 = TextUnitKt.getSp(14);
}
