// Stand-in for MPAndroidChart's IBarLineScatterCandleBubbleDataSet (com.github.mikephil.charting.interfaces.datasets), written from this
// app's calls; not the library's code.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();
}
