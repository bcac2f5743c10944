// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts), written
// from this app's calls; not the library's code. A chart with x and y axes and a visible x window
// that can be narrowed (visible range, scale) and scrolled (moveViewTo..., drags).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected boolean mAutoScaleMinMaxEnabled;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled;
    protected boolean mHighlightPerDragEnabled;
    protected boolean mDragXEnabled;
    protected boolean mDragYEnabled;
    protected boolean mScaleXEnabled;
    protected boolean mScaleYEnabled;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected boolean mClipValuesToContent;
    protected float mMinOffset;
    protected boolean mKeepPositionOnRotation;
    protected float mDragOffsetX;
    private boolean mCustomViewPortEnabled;
    private float mVpLeft;
    private float mVpTop;
    private float mVpRight;
    private float mVpBottom;
    /** Left edge of the visible x window (value units); NaN until the data sets it. */
    protected float mLowestX;
    /** Zoom factor of the x axis: 1 shows every x, 2 half of them. */
    protected float mScaleX;
    protected float mMinScaleX;
    protected float mMaxVisibleRange;
    protected float mMinVisibleRange;
    private ValueAnimator mMoveAnimator;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(AxisDependency.LEFT);
        mAxisRight = new YAxis(AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        setHighlighter(new ChartHighlighter<>(this));
        mChartTouchListener = new ChartTouchListener<>(this);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mAutoScaleMinMaxEnabled = false;
        mPinchZoomEnabled = false;
        mDoubleTapToZoomEnabled = true;
        mHighlightPerDragEnabled = true;
        mDragXEnabled = true;
        mDragYEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mDrawGridBackground = false;
        mDrawBorders = false;
        mClipValuesToContent = false;
        mMinOffset = 15f;
        mLowestX = Float.NaN;
        mScaleX = 1f;
        mMinScaleX = 1f;
        mMaxVisibleRange = Float.NaN;
        mMinVisibleRange = Float.NaN;
    }

    // region data and bounds

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        if (mRenderer != null) {
            mRenderer.initBuffers();
        }
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        calculateOffsets();
        clampWindow();
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(AxisDependency.LEFT), mData.getYMax(AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(AxisDependency.RIGHT), mData.getYMax(AxisDependency.RIGHT));
    }

    /** With auto scaling on, the y axes fit the entries of the visible window only. */
    protected void autoScale() {
        // Both axes here take the y range of every data set in the window, whatever axis each set
        // is on; the library fits each axis to the sets that depend on it.
        float from = getLowestVisibleX();
        float to = getHighestVisibleX();
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (e.getX() >= from && e.getX() <= to) {
                    min = Math.min(min, e.getY());
                    max = Math.max(max, e.getY());
                }
            }
        }
        if (min <= max) {
            mAxisLeft.calculate(min, max);
            mAxisRight.calculate(min, max);
        }
    }

    @Override
    protected void calculateOffsets() {
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mVpLeft, mVpTop, mVpRight, mVpBottom);
            return;
        }
        float left = mExtraLeftOffset;
        float top = mExtraTopOffset;
        float right = mExtraRightOffset;
        float bottom = mExtraBottomOffset;
        Paint label = new Paint();
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()
                && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            label.setTextSize(mAxisLeft.getTextSize());
            // Reserves the width of a fixed sample label here, while the library measures the
            // widest label the axis will actually draw.
            left += Utils.calcTextWidth(label, "000.00 kWh") + mAxisLeft.getXOffset();
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()
                && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            label.setTextSize(mAxisRight.getTextSize());
            right += Utils.calcTextWidth(label, "000.00 kWh") + mAxisRight.getXOffset();
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            label.setTextSize(mXAxis.getTextSize());
            float h = Utils.calcTextHeight(label, "Q") + mXAxis.getYOffset();
            XAxis.XAxisPosition p = mXAxis.getPosition();
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += h;
            }
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) {
                top += h;
            }
        }
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, top), Math.max(min, right),
                Math.max(min, bottom));
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mVpLeft = left;
        mVpTop = top;
        mVpRight = right;
        mVpBottom = bottom;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    // endregion

    // region visible window

    private float fullRange() {
        float range = mXAxis.mAxisRange;
        return range <= 0f ? 1f : range;
    }

    public float getVisibleXRange() {
        float full = fullRange();
        float range = full / Math.max(mScaleX, mMinScaleX);
        if (!Float.isNaN(mMaxVisibleRange) && range > mMaxVisibleRange) {
            range = mMaxVisibleRange;
        }
        if (!Float.isNaN(mMinVisibleRange) && range < mMinVisibleRange) {
            range = mMinVisibleRange;
        }
        return Math.max(0.0001f, Math.min(range, full));
    }

    private void clampWindow() {
        float min = mXAxis.mAxisMinimum;
        float max = mXAxis.mAxisMaximum - getVisibleXRange();
        if (Float.isNaN(mLowestX) || mLowestX < min) {
            mLowestX = min;
        }
        if (mLowestX > max) {
            mLowestX = Math.max(min, max);
        }
    }

    @Override
    public float getLowestVisibleX() {
        clampWindow();
        return mLowestX;
    }

    @Override
    public float getHighestVisibleX() {
        return Math.min(mXAxis.mAxisMaximum, getLowestVisibleX() + getVisibleXRange());
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mMaxVisibleRange = maxXRange;
        clampWindow();
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        mMinVisibleRange = minXRange;
        mMaxVisibleRange = maxXRange;
        clampWindow();
        invalidate();
    }

    /** The x zoom never goes below scaleX (the y scale is not used: y always fits). */
    public void setScaleMinima(float scaleX, float scaleY) {
        if (Float.isNaN(scaleX) || Float.isInfinite(scaleX) || scaleX < 1f) {
            scaleX = 1f;
        }
        mMinScaleX = scaleX;
        clampWindow();
        invalidate();
    }

    /**
     * Only x zooms here: scaleY and y are ignored, and the window is recentred on the touched x,
     * while the library scales both axes about the touch point through its viewport matrix.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float center = mTransformerX(x);
        mScaleX = Math.max(1f, mScaleX * scaleX);
        mLowestX = center - getVisibleXRange() / 2f;
        clampWindow();
        invalidate();
    }

    private float mTransformerX(float px) {
        return mLeftAxisTransformer.pixelToX(px);
    }

    public void fitScreen() {
        mScaleX = 1f;
        mLowestX = mXAxis.mAxisMinimum;
        clampWindow();
        invalidate();
    }

    public void moveViewToX(float xValue) {
        cancelMove();
        mLowestX = xValue;
        clampWindow();
        invalidate();
    }

    /**
     * Here yValue and axis are ignored and only the left edge of the window moves; the library
     * also centres the view vertically on yValue for that axis.
     */
    public void moveViewToAnimated(float xValue, float yValue, AxisDependency axis, long duration) {
        cancelMove();
        float from = getLowestVisibleX();
        mMoveAnimator = ValueAnimator.ofFloat(from, xValue);
        mMoveAnimator.setDuration(duration);
        mMoveAnimator.addUpdateListener(animation -> {
            mLowestX = (Float) animation.getAnimatedValue();
            clampWindow();
            postInvalidate();
        });
        mMoveAnimator.start();
    }

    private void cancelMove() {
        if (mMoveAnimator != null) {
            mMoveAnimator.cancel();
            mMoveAnimator = null;
        }
    }

    @Override
    public void translateByPixels(float dx) {
        float width = mViewPortHandler.contentWidth();
        if (width <= 0f) {
            return;
        }
        mLowestX = getLowestVisibleX() - dx / width * getVisibleXRange();
        clampWindow();
        invalidate();
    }

    // endregion

    // region drawing

    protected void prepareValuePxMatrix() {
        float xMin = getLowestVisibleX();
        float range = getVisibleXRange();
        mLeftAxisTransformer.setInverted(mAxisLeft.isInverted());
        mRightAxisTransformer.setInverted(mAxisRight.isInverted());
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, range, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(xMin, range, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        if (!mViewPortHandler.hasChartDimens() && getWidth() > 0 && getHeight() > 0) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight());
            calculateOffsets();
        }
        if (mAutoScaleMinMaxEnabled) {
            autoScale();
        }
        prepareValuePxMatrix();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX(), false);

        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);

        int clipRestoreCount = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clipRestoreCount);
        mRenderer.drawExtras(canvas);

        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);

        if (mClipValuesToContent) {
            clipRestoreCount = canvas.save();
            canvas.clipRect(mViewPortHandler.getContentRect());
            mRenderer.drawValues(canvas);
            canvas.restoreToCount(clipRestoreCount);
        } else {
            mRenderer.drawValues(canvas);
        }
        // No legend is drawn here, while the library renders its legend just before the
        // description.
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    // endregion

    // region parts and settings

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public Transformer getTransformer(AxisDependency which) {
        return which == AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    public boolean isInverted(AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    @Override
    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }

    @Override
    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    @Override
    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    /** Extra scroll room beyond the last x, in dp. */
    public void setDragOffsetX(float offset) {
        // The offset is only stored and nothing here reads it, while the library hands it to its
        // viewport handler to allow scrolling past the last x.
        mDragOffsetX = offset;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    // endregion
}
