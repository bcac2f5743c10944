// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data), written from this
// app's calls; not the library's code. The slices of a pie.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float mSliceSpace = 0f;
    private float mShift = 18f;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    @Override
    public float getSelectionShift() {
        return mShift;
    }
}
