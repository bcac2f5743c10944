/*
 * Holds fixed Compose spacing values in dp as static fields, ranging from hairline 1 to
 * extra-large 17. A shared INSTANCE exposes the same static values through getters.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.ecochallenge;

import androidx.compose.ui.unit.DpKt;

final class Constants {
    /**
     * INSTANCE is created before any spacing field below is set, so a constructor that read those
     * fields would see 0.
     */
    public static final Constants INSTANCE = new Constants();
    public static final float extraLargeSpacing = DpKt.getDp(17);
    public static final float hairlineSpacing = DpKt.getDp(1);
    public static final float outerSpacing = DpKt.getDp(10);
    public static final float smallSpacing = DpKt.getDp(2);
    public static final float compactSpacing;
    public static final float innerSpacing;
    public static final float mediumSpacing;

    static {
        // This one local value sets both compactSpacing and innerSpacing, so editing it changes
        // both (3 dp each).
        float compact = 3;
        compactSpacing = DpKt.getDp(compact);
        innerSpacing = DpKt.getDp(compact);
        mediumSpacing = DpKt.getDp(5);
    }

    public Constants() {
    }

    public final float getSmallSpacing() {
        return smallSpacing;
    }

    public final float getCompactSpacing() {
        return compactSpacing;
    }

    public final float getInnerSpacing() {
        return innerSpacing;
    }

    public final float getMediumSpacing() {
        return mediumSpacing;
    }

    public final float getOuterSpacing() {
        return outerSpacing;
    }

    public final float getExtraLargeSpacing() {
        return extraLargeSpacing;
    }

    public final float getHairlineSpacing() {
        return hairlineSpacing;
    }
}
