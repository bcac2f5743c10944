// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data), written from this
// app's calls; not the library's code. The data sets of a chart and their common bounds.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gathers data sets and the x/y bounds over their non-null, non-empty sets. notifyDataChanged
 * rebuilds those bounds after running each set's own calcMinMax.
 */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> sets) {
        mDataSets = sets == null ? new ArrayList<T>() : sets;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    protected void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        if (mDataSets == null) {
            return;
        }
        for (T set : mDataSets) {
            if (set == null) {
                continue;
            }
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
        }
    }

    public int getDataSetCount() {
        return mDataSets == null ? 0 : mDataSets.size();
    }

    public float getYMin() {
        return mYMin;
    }

    /**
     * Ignores the axis and returns the overall minimum, as getYMax(axis) does for the maximum; the
     * library keeps separate left and right axis bounds.
     */
    public float getYMin(YAxis.AxisDependency axis) {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        if (mDataSets == null || index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    /** The entry a highlight points at: the one of its data set closest to its x. */
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight == null) {
            return null;
        }
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        // Matches on x alone; the library also passes the highlight's y to choose among entries
        // that share an x.
        return set.getEntryForXValue(highlight.getX());
    }

    public void setValueFormatter(ValueFormatter f) {
        if (f == null) {
            return;
        }
        for (T set : mDataSets) {
            set.setValueFormatter(f);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
