// Stand-in for MPAndroidChart's LimitLine (com.github.mikephil.charting.components), written from
// this app's calls; not the library's code. A horizontal or vertical line at a value.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {
    private final float mLimit;
    private String mLabel = "";
    private int mLineColor = Color.rgb(237, 91, 91);

    public LimitLine(float limit) {
        mLimit = limit;
    }

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }
}
