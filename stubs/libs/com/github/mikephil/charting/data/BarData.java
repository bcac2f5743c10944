// Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting.data), written from this
// app's calls; not the library's code. The bar data sets of a bar chart and their bar width.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /** Places the bars of every data set side by side from fromX on, one group per entry index. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int setCount = getDataSetCount();
        if (setCount <= 1) {
            return;
        }
        int maxEntries = 0;
        for (IBarDataSet set : mDataSets) {
            maxEntries = Math.max(maxEntries, set.getEntryCount());
        }
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        float x = fromX;
        for (int i = 0; i < maxEntries; i++) {
            float start = x + groupSpace / 2f;
            for (IBarDataSet set : mDataSets) {
                start += barSpace / 2f + mBarWidth / 2f;
                if (i < set.getEntryCount()) {
                    BarEntry e = set.getEntryForIndex(i);
                    if (e != null) {
                        e.setX(start);
                    }
                }
                start += mBarWidth / 2f + barSpace / 2f;
            }
            x += groupWidth;
        }
        notifyDataChanged();
    }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (mBarWidth + barSpace) + groupSpace;
    }
}
