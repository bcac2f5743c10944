/*
 * Four thermometer states, each mapped to a color resource id. RESULT_MODE_OVERTAKE and
 * ON_GOING_OVERTAKE share orange, so the color alone cannot tell them apart.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.thermometer;

import androidx.annotation.ColorRes;

import com.zalvonex.edfetmoi.R;

public enum ThermometerState {
    RESULT_MODE_NO_OVERTAKE(R.color.green),
    RESULT_MODE_OVERTAKE(R.color.orange),
    ON_GOING_NO_OVERTAKE(R.color.viking_blue),
    ON_GOING_OVERTAKE(R.color.orange);

    @ColorRes
    public final int colorRes;

    ThermometerState(@ColorRes int colorRes) {
        this.colorRes = colorRes;
    }

    @ColorRes
    public final int getColor() {
        return colorRes;
    }

}
