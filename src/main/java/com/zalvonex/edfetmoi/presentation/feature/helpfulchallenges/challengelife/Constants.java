/*
 * Holds layout numbers and text sizes for the challenge-life screens. The class is abstract and
 * package-private, so it cannot be instantiated and is reachable only from this package.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife;

import androidx.compose.ui.unit.TextUnitKt;

abstract class Constants {
    public static final float spacing24 = 24;
    public static final float spacing16 = 16;
    public static final float spacing8 = 8;
    public static final float spacing4 = 4;
    public static final float spacing2 = 2;
    public static final float spacing1 = 1;
    /**
     * An alias, so changing spacing24 also changes spacingLarge.
     */
    public static final float spacingLarge = spacing24;
    public static final float spacing12 = 12;
    public static final float spacing32 = 32;
    public static final float spacing48 = 48;
    public static final float spacing6 = 6;
    public static final float spacing56 = 56;
    public static final float spacing120 = 120;

    /**
     * getSp yields a Compose TextUnit, whose compiled form is a packed long, hence the long type.
     * These values are computed when the class loads rather than inlined like the float literal
     * constants.
     */
    public static final long fontSize32 = TextUnitKt.getSp(32);
    public static final long fontSize24 = TextUnitKt.getSp(24);
    public static final long fontSize22 = TextUnitKt.getSp(22);
    public static final long fontSize18 = TextUnitKt.getSp(18);
    public static final long fontSize16 = TextUnitKt.getSp(16);
    public static final long fontSize14 = TextUnitKt.getSp(14);
    public static final long fontSize12 = TextUnitKt.getSp(12);
    public static final long fontSize10 = TextUnitKt.getSp(10);

    public static final float size66 = 66;
}
