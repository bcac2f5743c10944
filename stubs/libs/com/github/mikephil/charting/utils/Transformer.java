// Stand-in for MPAndroidChart's Transformer (com.github.mikephil.charting.utils), written from this
// app's calls; not the library's code. Maps chart values to pixels inside the content rectangle
// for a visible x window and a y range.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin = 0f;
    private float mXRange = 1f;
    private float mYMin = 0f;
    private float mYRange = 1f;
    private boolean mInverted = false;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value window shown in the content rectangle. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    public float yToPixel(float y) {
        float fraction = (y - mYMin) / mYRange;
        if (mInverted) {
            return mViewPortHandler.contentTop() + fraction * mViewPortHandler.contentHeight();
        }
        return mViewPortHandler.contentBottom() - fraction * mViewPortHandler.contentHeight();
    }

    public float pixelToX(float px) {
        float w = mViewPortHandler.contentWidth();
        return w == 0f ? mXMin : mXMin + (px - mViewPortHandler.contentLeft()) / w * mXRange;
    }

    public float pixelToY(float py) {
        float h = mViewPortHandler.contentHeight();
        if (h == 0f) {
            return mYMin;
        }
        float fraction = mInverted ? (py - mViewPortHandler.contentTop()) / h
                : (mViewPortHandler.contentBottom() - py) / h;
        return mYMin + fraction * mYRange;
    }

    /** Converts x/y value pairs in place into pixels. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** Converts left/top/right/bottom value quadruples in place into pixels. */
    public void rectValuesToPixel(float[] rects) {
        for (int i = 0; i + 3 < rects.length; i += 4) {
            rects[i] = xToPixel(rects[i]);
            rects[i + 1] = yToPixel(rects[i + 1]);
            rects[i + 2] = xToPixel(rects[i + 2]);
            rects[i + 3] = yToPixel(rects[i + 3]);
        }
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(xToPixel(x), yToPixel(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        return MPPointD.getInstance(pixelToX(x), pixelToY(y));
    }
}
