/*
 * Extra spacing values and sp text sizes for the registration view, kept separate from the
 * package's Constants holder.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration;

import androidx.compose.ui.unit.TextUnitKt;

abstract class RegistrationViewConstants {
    public static final float spacing24 = 24;
    public static final float spacing18 = 18;

    public static final long fontSize22 = TextUnitKt.getSp(22);
    public static final long fontSize16 = TextUnitKt.getSp(16);
    public static final long fontSize14 = TextUnitKt.getSp(14);
    public static final long fontSize12 = TextUnitKt.getSp(12);

    /**
     * Same 16sp as fontSize16 but a separate constant, so either can change without moving the
     * other.
     */
    public static final long labelFontSize16 = TextUnitKt.getSp(16);

    /** Line height of the 12sp legal notice. */
    public static final long legalNoticeLineHeight = TextUnitKt.getSp(16);
}
