// Stand-in for MPAndroidChart's IPieDataSet (com.github.mikephil.charting.interfaces.datasets), written from this
// app's calls; not the library's code.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
    float getSliceSpace();

    float getSelectionShift();
}
