// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts), written from this
// app's calls; not the library's code. A bar chart view; its y range always includes zero.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.BarHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    protected boolean mHighlightFullBarEnabled;
    private boolean mDrawValueAboveBar;
    private boolean mDrawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawValueAboveBar = true;
        mDrawBarShadow = false;
        mHighlightFullBarEnabled = false;
        // Unlike the library's BarChart init, this gives the x axis no half-unit space before the
        // first bar or after the last one.
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        setHighlighter(new BarHighlighter(this));
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both axes take the left-axis data range widened to reach zero; the library computes each
        // axis from the data sets on that axis.
        float min = Math.min(0f, mData.getYMin(AxisDependency.LEFT));
        float max = Math.max(0f, mData.getYMax(AxisDependency.LEFT));
        mAxisLeft.calculate(min, max);
        mAxisRight.calculate(min, max);
    }

    @Override
    protected void autoScale() {
        super.autoScale();
        if (mAxisLeft.mAxisMinimum > 0f && !mAxisLeft.isAxisMinCustom()) {
            mAxisLeft.calculate(0f, mAxisLeft.mAxisMaximum);
        }
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }
}
