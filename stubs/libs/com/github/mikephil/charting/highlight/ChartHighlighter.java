// Stand-in for MPAndroidChart's ChartHighlighter (com.github.mikephil.charting.highlight), written from this
// app's calls; not the library's code. Finds the entry nearest to a touched x in every data set.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Picks, among visible sets with highlighting enabled, the entry nearest the touched x in value
 * units, using the left axis for all. The library instead weighs pixel distance in x and y, uses
 * each set's own axis and honours a maximum highlight distance.
 */
public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> implements IHighlighter {
    protected T mChart;

    public ChartHighlighter(T chart) {
        mChart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        BarLineScatterCandleBubbleData data = mChart.getData();
        if (data == null) {
            return null;
        }
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        MPPointD values = trans.getValuesByTouchPoint(x, y);
        float xVal = (float) values.x;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            if (set == null || !set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            Entry e = set.getEntryForXValue(xVal);
            if (e == null) {
                continue;
            }
            float distance = Math.abs(e.getX() - xVal);
            if (distance < bestDistance) {
                bestDistance = distance;
                MPPointD px = trans.getPixelForValues(e.getX(), e.getY());
                best = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i, set.getAxisDependency());
            }
        }
        return best;
    }
}
