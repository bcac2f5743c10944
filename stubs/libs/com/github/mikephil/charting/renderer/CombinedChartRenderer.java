// Stand-in for MPAndroidChart's CombinedChartRenderer (com.github.mikephil.charting.renderer),
// written from this app's calls; not the library's code. Draws the bars, then each line data set
// as a polyline.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CombinedChartRenderer extends DataRenderer {
    protected final CombinedChart mChart;
    protected final BarChartRenderer mBarRenderer;
    protected final Paint mLinePaint;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mBarRenderer = new BarChartRenderer(chart, animator, viewPortHandler);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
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
        LineData lines = mChart.getLineData();
        if (lines == null) {
            return;
        }
        for (ILineDataSet set : lines.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth());
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            float[] pts = new float[count * 2];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                pts[i * 2] = e.getX();
                pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
            }
            trans.pointValuesToPixel(pts);
            for (int i = 0; i + 3 < pts.length; i += 2) {
                c.drawLine(pts[i], pts[i + 1], pts[i + 2], pts[i + 3], mLinePaint);
            }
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
