// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting.utils), written from this
// app's calls; not the library's code. A mutable float point; the "pool" simply makes new points.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance(MPPointF copy) {
        return copy == null ? new MPPointF() : new MPPointF(copy.x, copy.y);
    }

    public static void recycleInstance(MPPointF instance) {
        // Nothing is pooled.
    }
}
