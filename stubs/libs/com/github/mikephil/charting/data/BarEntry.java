// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting.data), written from this
// app's calls; not the library's code. A bar: a single y, or stacked values whose sum is y.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Keeps a bar's total as y and, for stacked values, their positive and negative sums (values of 0
 * or less count as negative magnitudes). Unlike the library, it builds no per-segment ranges, so
 * there is no getRanges.
 */
public class BarEntry extends Entry {
    private float[] yVals;
    private float negativeSum;
    private float positiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float y, Drawable icon, Object data) {
        super(x, y, icon, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        setVals(vals);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        setVals(vals);
    }

    public BarEntry(float x, float[] vals, Drawable icon) {
        super(x, sum(vals), icon);
        setVals(vals);
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) {
            for (float v : vals) {
                s += v;
            }
        }
        return s;
    }

    public float[] getYVals() {
        return yVals;
    }

    public void setVals(float[] vals) {
        this.yVals = vals;
        setY(sum(vals));
        negativeSum = 0f;
        positiveSum = 0f;
        if (vals != null) {
            for (float v : vals) {
                if (v <= 0f) {
                    negativeSum += Math.abs(v);
                } else {
                    positiveSum += v;
                }
            }
        }
    }

    public boolean isStacked() {
        return yVals != null;
    }

    public float getNegativeSum() {
        return negativeSum;
    }

    public float getPositiveSum() {
        return positiveSum;
    }
}
