// Stand-in for MPAndroidChart's MPPointD (com.github.mikephil.charting.utils), written from this
// app's calls; not the library's code. A mutable double point.
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    public static void recycleInstance(MPPointD instance) {
        // Nothing is pooled.
    }
}
