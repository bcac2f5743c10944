// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter), written from this
// app's calls; not the library's code. Turns values into label text; each method falls back on the
// plainer one, ending at getFormattedValue(float).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class ValueFormatter {

    /** Older form used for axis labels; getAxisLabel comes here. */
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** Older form used for values drawn on data; getBarLabel and getPointLabel come here. */
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return getFormattedValue(value);
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value, axis);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY(), barEntry, 0, null);
    }

    public String getBarStackedLabel(float value, BarEntry stackedEntry) {
        return getFormattedValue(value, stackedEntry, 0, null);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY(), entry, 0, null);
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value, pieEntry, 0, null);
    }
}
