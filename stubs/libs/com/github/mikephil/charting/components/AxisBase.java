// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components), written from
// this app's calls; not the library's code. Range, labels, lines and formatter of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/**
 * Holds an axis's settings and bounds, and computeEntries places the label values, which is work
 * the library does in its axis renderer instead of in this class.
 */
public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;
    public float[] mEntries = new float[]{};
    public float[] mCenteredEntries = new float[]{};
    public int mEntryCount;
    public int mDecimals;
    private int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected boolean mForceLabels = false;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels = false;
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    public AxisBase() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(5f);
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels && mEntryCount > 0;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** The width in dp. */
    public void setGridLineWidth(float width) {
        mGridLineWidth = Utils.convertDpToPixel(width);
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    /** Between 2 and 25 labels. */
    public void setLabelCount(int count) {
        if (count > 25) {
            count = 25;
        }
        if (count < 2) {
            count = 2;
        }
        mLabelCount = count;
        mForceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f == null ? new DefaultAxisValueFormatter(mDecimals) : f;
    }

    public ValueFormatter getValueFormatter() {
        // Only a missing formatter is created here, while the library also replaces its default
        // formatter whenever mDecimals no longer matches that formatter's digits.
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = new DefaultAxisValueFormatter(mDecimals);
        }
        return mAxisValueFormatter;
    }

    /** The label text for the index-th computed axis value. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Works out the axis bounds from the data bounds, honouring custom bounds and spacing. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : (dataMin - mSpaceMin);
        float max = mCustomAxisMax ? mAxisMaximum : (dataMax + mSpaceMax);
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /** Spreads the label values evenly over the range, on the granularity's grid when it is on. */
    public void computeEntries(float min, float max) {
        int labelCount = mLabelCount;
        float range = Math.abs(max - min);
        if (labelCount <= 0 || range <= 0f || Float.isInfinite(range) || Float.isNaN(range)) {
            mEntries = new float[]{};
            mEntryCount = 0;
            return;
        }
        if (mForceLabels) {
            float step = range / (float) (labelCount - 1);
            mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                mEntries[i] = min + step * i;
            }
        } else {
            // A round step, as the library takes: the raw step's first significant digit (0.0293
            // gives 0.03, 2.3 gives 2), one order up past 5 (7 gives 10).
            float step = significant(range / labelCount);
            float magnitude = significant(Math.pow(10, (int) Math.log10(step)));
            if ((int) (step / magnitude) > 5 && Math.floor(10 * magnitude) != 0) {
                step = (float) Math.floor(10 * magnitude);
            }
            // The library lifts a step below the granularity up to the granularity, before the
            // round-step rule. Here the step goes to the next whole multiple, so a step of 2 with
            // granularity 1.5 gives 3 here and stays 2 in the library.
            if (mGranularityEnabled && mGranularity > 0f) {
                // Whole multiples of the granularity, so labels fall on its grid (1, 2, 3... or
                // 2, 4, 6... for a granularity of 1).
                step = (float) Math.ceil(step / mGranularity) * mGranularity;
            }
            if (step <= 0f) {
                step = 1f;
            }
            // When labels are centred, the library starts one step lower, and this stub does not.
            float first = (float) (Math.ceil(min / step) * step);
            int n = 0;
            // The library has no cap of 100 values.
            for (float f = first; f <= max + step * 1e-4f && n < 100; f += step) {
                n++;
            }
            mEntries = new float[n];
            for (int i = 0; i < n; i++) {
                mEntries[i] = first + step * i;
            }
        }
        // This stub leaves mDecimals alone, while the library sets it from the step (0.05 gives
        // 2).
        mEntryCount = mEntries.length;
        mCenteredEntries = new float[mEntryCount];
        if (mCenterAxisLabels && mEntryCount > 1) {
            float offset = (mEntries[1] - mEntries[0]) / 2f;
            for (int i = 0; i < mEntryCount; i++) {
                mCenteredEntries[i] = mEntries[i] + offset;
            }
        }
    }

    /** [number] rounded to its first significant digit. */
    private static float significant(double number) {
        if (number == 0 || Double.isNaN(number) || Double.isInfinite(number)) {
            return 0f;
        }
        float magnitude = (float) Math.pow(10, 1 - (int) Math.ceil(Math.log10(Math.abs(number))));
        return Math.round(number * magnitude) / magnitude;
    }

    public void setSpaceMin(float spaceMin) {
        mSpaceMin = spaceMin;
    }

    public float getSpaceMin() {
        return mSpaceMin;
    }

    public void setSpaceMax(float spaceMax) {
        mSpaceMax = spaceMax;
    }

    public float getSpaceMax() {
        return mSpaceMax;
    }
}
