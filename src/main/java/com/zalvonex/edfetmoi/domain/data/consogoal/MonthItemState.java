/*
 * Maps each month item state to a view visibility constant, a colour resource and an alpha, which
 * can be read through the public fields or through the getters.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal;

import android.view.View;

import com.zalvonex.edfetmoi.R;

/**
 * State of a month item view.
 */
public enum MonthItemState {
    PASSED(View.GONE, R.color.catalina_blue, 1f),
    /**
     * Only CURRENT is View.VISIBLE, and its alpha of .5 sits between the 1 of PASSED and the 0 of
     * FUTURE.
     */
    CURRENT(View.VISIBLE, R.color.catalina_blue, .5f),
    FUTURE(View.GONE, R.color.viking_blue, 0f);

    public final int visibility;
    public final int colorRes;
    public final float alpha;

    MonthItemState(int visibility, int colorRes, float alpha) {
        this.visibility = visibility;
        this.colorRes = colorRes;
        this.alpha = alpha;
    }

    public int getVisibility() {
        return visibility;
    }

    public int getColorRes() {
        return colorRes;
    }

    public float getAlpha() {
        return alpha;
    }
}
