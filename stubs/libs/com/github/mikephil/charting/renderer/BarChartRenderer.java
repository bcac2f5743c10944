// Stand-in for MPAndroidChart's BarChartRenderer (com.github.mikephil.charting.renderer), written from
// this app's calls; not the library's code. Draws each bar (or stack segment) as a filled rectangle,
// its value text, its shadow and the highlighted bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();
    protected BarBuffer[] mBarBuffers;
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.rgb(0, 0, 0));
        mHighlightPaint.setAlpha(120);
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        BarData barData = mChart.getBarData();
        int count = barData == null ? 0 : barData.getDataSetCount();
        mBarBuffers = new BarBuffer[count];
        for (int i = 0; i < count; i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4 * Math.max(1, set.getStackSize()),
                    count, set.isStacked());
        }
    }

    /** Fills the buffers with pixel rectangles for the current phases and window. */
    protected void prepareBuffers() {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            mBarBuffers = new BarBuffer[0];
            return;
        }
        if (mBarBuffers == null || mBarBuffers.length != barData.getDataSetCount()) {
            initBuffers();
        }
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            BarBuffer buffer = mBarBuffers[i];
            buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
            buffer.setBarWidth(barData.getBarWidth());
            buffer.setInverted(mChart.isInverted(set.getAxisDependency()));
            buffer.feed(set);
            mChart.getTransformer(set.getAxisDependency()).rectValuesToPixel(buffer.buffer);
        }
    }

    @Override
    public void drawData(Canvas c) {
        prepareBuffers();
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        float[] b = buffer.buffer;
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        boolean drawBorder = dataSet.getBarBorderWidth() > 0f;

        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            // A shadow is drawn for every rectangle in the buffer, with no viewport check; the
            // library draws one shadow per entry and skips those outside the content.
            for (int j = 0; j + 3 < b.length; j += 4) {
                c.drawRect(b[j], mViewPortHandler.contentTop(), b[j + 2], mViewPortHandler.contentBottom(),
                        mShadowPaint);
            }
        }

        boolean singleColor = dataSet.getColors().size() == 1;
        if (singleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }
        // Plain bars take the colour of their entry index, stack segments the colour of their
        // place in the stack.
        int j = 0;
        for (int i = 0; i < dataSet.getEntryCount() && j + 3 < b.length; i++) {
            BarEntry entry = dataSet.getEntryForIndex(i);
            int segments = entry.getYVals() == null ? 1 : entry.getYVals().length;
            for (int k = 0; k < segments && j + 3 < b.length; k++, j += 4) {
                if (!mViewPortHandler.isInBoundsLeft(b[j + 2]) || !mViewPortHandler.isInBoundsRight(b[j])) {
                    continue;
                }
                if (!singleColor) {
                    mRenderPaint.setColor(dataSet.getColor(entry.getYVals() == null ? i : k));
                }
                c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mRenderPaint);
                if (drawBorder) {
                    c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mBarBorderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) {
            return;
        }
        BarData barData = mChart.getBarData();
        List<IBarDataSet> dataSets = barData.getDataSets();
        float valueOffsetPlus = Utils.convertDpToPixel(4.5f);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < barData.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet dataSet = dataSets.get(i);
            // Icons are never drawn here, so a set with icons but no values is skipped; the
            // library draws entry icons when isDrawIconsEnabled is set.
            if (!shouldDrawValues(dataSet) || !dataSet.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(dataSet);
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            // The library flips these offsets when the set's axis is inverted; this stub does not.
            float posOffset = above ? -valueOffsetPlus : textHeight + valueOffsetPlus;
            float negOffset = above ? textHeight + valueOffsetPlus : -valueOffsetPlus;
            float[] b = mBarBuffers[i].buffer;
            int bufferIndex = 0;
            for (int index = 0; index < dataSet.getEntryCount() * mAnimator.getPhaseX()
                    && bufferIndex + 3 < b.length; index++) {
                BarEntry entry = dataSet.getEntryForIndex(index);
                int segments = entry.getYVals() == null ? 1 : entry.getYVals().length;
                int last = bufferIndex + 4 * (segments - 1);
                float x = (b[bufferIndex] + b[bufferIndex + 2]) / 2f;
                if (mViewPortHandler.isInBoundsLeft(x) && mViewPortHandler.isInBoundsRight(x)) {
                    float top = Math.min(b[last + 1], b[bufferIndex + 3]);
                    float bottom = Math.max(b[last + 1], b[bufferIndex + 3]);
                    // A stacked entry gets one label above or below the whole stack here; the
                    // library draws one label per segment through getBarStackedLabel.
                    float y = entry.getY() >= 0 ? top + posOffset : bottom + negOffset;
                    drawValue(c, dataSet.getValueFormatter().getBarLabel(entry), x, y,
                            dataSet.getValueTextColor(index));
                }
                bufferIndex += 4 * segments;
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            if (high == null) {
                continue;
            }
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX());
            if (e == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            float half = barData.getBarWidth() / 2f;
            // A stacked entry is always highlighted as its full bar here; the library highlights
            // only the touched segment unless full-bar highlighting is on.
            float top = e.getYVals() == null ? Math.max(e.getY(), 0f) : e.getPositiveSum();
            float bottom = e.getYVals() == null ? Math.min(e.getY(), 0f) : -e.getNegativeSum();
            float[] rect = new float[]{e.getX() - half, top * mAnimator.getPhaseY(), e.getX() + half,
                    bottom * mAnimator.getPhaseY()};
            trans.rectValuesToPixel(rect);
            mBarRect.set(rect[0], rect[1], rect[2], rect[3]);
            high.setDraw(mBarRect.centerX(), mBarRect.top);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }
}
