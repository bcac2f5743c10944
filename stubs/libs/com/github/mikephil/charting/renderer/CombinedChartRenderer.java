// Stand-in for MPAndroidChart's CombinedChartRenderer (com.github.mikephil.charting.renderer),
// written from this app's calls; not the library's code. Draws the combined chart's bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Only bars are drawn; the library's combined renderer also builds line, scatter, candle and
 * bubble renderers following the chart's draw order.
 */
public class CombinedChartRenderer extends DataRenderer {
    protected final CombinedChart mChart;
    protected final BarChartRenderer mBarRenderer;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mBarRenderer = new BarChartRenderer(chart, animator, viewPortHandler);
    }

    @Override
    public void initBuffers() {
        mBarRenderer.initBuffers();
    }

    @Override
    public void drawData(Canvas c) {
        if (mChart.getBarData() != null) {
            mBarRenderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (mChart.getBarData() != null) {
            mBarRenderer.drawValues(c);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (mChart.getBarData() != null) {
            mBarRenderer.drawHighlighted(c, indices);
        }
    }
}
