// Stand-in for MPAndroidChart's BarHighlighter (com.github.mikephil.charting.highlight), written from this
// app's calls; not the library's code. Adds the touched stack segment for stacked bars.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;

/**
 * Narrows the nearest-x highlight to the stack segment under the touch. Unlike the library, it
 * fixes the axis to LEFT, keeps the whole bar's pixel position and lets negative segments add
 * nothing to the running top.
 */
public class BarHighlighter extends ChartHighlighter<BarDataProvider> {

    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        Highlight high = super.getHighlight(x, y);
        BarData data = mChart.getBarData();
        if (high == null || data == null) {
            return high;
        }
        IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
        if (set == null || !set.isStacked()) {
            return high;
        }
        BarEntry e = set.getEntryForXValue(high.getX());
        if (e == null || e.getYVals() == null) {
            return high;
        }
        MPPointD values = mChart.getTransformer(set.getAxisDependency()).getValuesByTouchPoint(x, y);
        float touchedY = (float) values.y;
        float[] vals = e.getYVals();
        float top = 0f;
        int stackIndex = vals.length - 1;
        for (int i = 0; i < vals.length; i++) {
            top += Math.max(0f, vals[i]);
            if (touchedY <= top) {
                stackIndex = i;
                break;
            }
        }
        return new Highlight(high.getX(), high.getY(), high.getXPx(), high.getYPx(),
                high.getDataSetIndex(), stackIndex, YAxis.AxisDependency.LEFT);
    }
}
