/*
 * Runnable that sets the highlighted bar on an EDFBarChartLib. When the chart has bar data with
 * more than one data set and a marker, it turns markers on, positions a MarkerView, and highlights
 * x 0 in the last data set without calling the selection listener. In any other case it clears the
 * highlight.
 */
package unnamed;

import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcran;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;

public final class BarChartHighlighter implements Runnable {
    public final EDFBarChartLib chart;

    public BarChartHighlighter(EDFBarChartLib eDFBarChartLib) {
        this.chart = eDFBarChartLib;
    }

    @Override
    public final void run() {
        int MIN_DELAY;
        EDFBarChartLib eDFBarChartLib = this.chart;
        MIN_DELAY = ConsoEcran.DEFAULT_MODE;
        if (!(eDFBarChartLib.getBarData() == null || eDFBarChartLib.getBarData().getDataSetCount() <= 1 || eDFBarChartLib.getMarker() == null)) {
            eDFBarChartLib.setDrawMarkers(true);
            IMarker marker = eDFBarChartLib.getMarker();
            if (marker instanceof MarkerView) {
                MarkerView markerView = (MarkerView) marker;
                // Offsets by minus half the measured width and minus the full height, so a 200 by
                // 80 marker is drawn at (-100, -80): centred horizontally and sitting above the
                // highlighted point.
                markerView.setOffset((float) (-markerView.getMeasuredWidth() / 2), (float) (-markerView.getMeasuredHeight()));
            }
            eDFBarChartLib.highlightValue(0.0f, ((BarData) eDFBarChartLib.getData()).getDataSets().size() - 1, false);
            return;
        }
        // Data set index -1 selects no entry, which removes any current highlight.
        eDFBarChartLib.highlightValue(-1.0f, -1);
    }
}
